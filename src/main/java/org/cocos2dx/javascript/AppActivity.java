package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    private static AppActivity activity;
    private static final int SIGN_IN_INTENT = 3000;
    private static final String PUBLIC_KEY = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAnJkwD0wjHHrHPndEGOiHigQdjD+TMEPBYizCACNumKKxXrqfW+/3PlNAT5wqBvuKZy5oP/8uiNqgxXP30umeI1YTqudrT2HdJq3La6fNuN0ahYSBmTIucb04rgmNFJ5sQ5o2gVWYN5mUUhy9bFijTTdqko1mX9MlzoaK+WXRbDSncXaZHZV69tpf7+GCDXeKpX/OK82ZViQZLVTR0moe1UrrjwKZVe3QKYPRE6dOGBqUVS4RQm9EuJK850H6yzAGLitMmQfFURt8d3WYTW7Of3jF3ZZqsbCAlrNP/zh5SHbps5cw5bYeRg6hLzqIbzCTgENuYblHHgcl5xbKIRugENyTFbOT+gWoWddHb+Nh9htHL+w1upQlBz/0v0Oym/bqGEJ+d7BXAs5y+rBhzW0zgxMZUeFPR+MQ8bYoQtwhgVRpAjAbmva/MFvcrufhJwbFo6ItZVxsm9ZAptbaTtFyY1xIMyxUS7+xHWEnfnEOm3BbUrKdsHNMc7TiOm9ml/GTAgMBAAE=";
    public static final String TOC_SITE_URL = "https://orders-drcn.iap.cloud.huawei.com.cn";
    private static final int PAY_IN_RESULT = 9999;
    private static final int LOGIN_IN_RESULT = 6666;

    private RewardAd rewardAd = null;
    private static final String AD_ID = "YOUR_AD_ID";

    private boolean hasInit = false;

    private static final String TAG = "HUAWEI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
        InitSDK();
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        showFloatWindowNewWay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        hideFloatWindowNewWay();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN_INTENT){
            if (data == null) {
                Log.d(TAG, "signIn intent is null");
                return;
            }
            String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
            if (TextUtils.isEmpty(jsonSignInResult)) {
                Log.d(TAG, "SignIn result is empty");
                return;
            }
            try {
                Result signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
                if (0 == signInResult.getStatus().getStatusCode()) {
                    Log.d(TAG, "Sign in success.");
                    getGamePlayer();
                } else {
                    Log.d(TAG, "Sign in failed: " + signInResult.getStatus().getStatusCode());
                }
            } catch (JSONException e) {
                Log.d(TAG, "Failed to convert json from signInResult.");
            }
        }

        if(requestCode == LOGIN_IN_RESULT){
            if (data != null) {
                int respCode = IapClientHelper.parseRespCodeFromIntent(data);
                int carrierId = IapClientHelper.parseCarrierIdFromIntent(data);
            }
        }

        if(requestCode == PAY_IN_RESULT)
        {
            if (data == null) {
                Log.e("onActivityResult", "data is null");
                return;
            } else {
                PurchaseResultInfo result = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
                switch (result.getReturnCode()) {
                    case OrderStatusCode.ORDER_STATE_CANCEL:
                        // 用户取消
                        activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String code = "cc.vv.PlatformSdk.paySuccess(null);";
                                Cocos2dxJavascriptJavaBridge.evalString(code);
                            }
                        });
                        break;
                    case OrderStatusCode.ORDER_STATE_FAILED:
                    case OrderStatusCode.ORDER_PRODUCT_OWNED:
                        checkOrderState();
                        // 需校验是否有未发货的的商品，若有，则发货
                        break;
                    case OrderStatusCode.ORDER_STATE_SUCCESS:
                        // 支付成功
                        String inAppPurchaseData = result.getInAppPurchaseData();
                        String inAppPurchaseSign = result.getInAppDataSignature();
                        Log.d(TAG, "inAppPurchaseData:" + inAppPurchaseData + " inAppPurchaseSign:" + inAppPurchaseSign);
                        try {
                            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                            // 使用您应用的IAP公钥验证签名
                            boolean success = checkSuccessOrder(inAppPurchaseData, inAppPurchaseSign,PUBLIC_KEY);
                            if (success) {
                                // 验签成功后的处理
                                activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String code = "cc.vv.PlatformSdk.paySuccess('" + inAppPurchaseDataBean.getDeveloperPayload() + "');";
                                        Cocos2dxJavascriptJavaBridge.evalString(code);

                                        consumeOwnedPurchase(inAppPurchaseData);
                                    }
                                });
                            } else {
                                // 验签失败，不要给用户发货

                                activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String code = "cc.vv.PlatformSdk.paySuccess(null);";
                                        Cocos2dxJavascriptJavaBridge.evalString(code);
                                    }
                                });
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    public static boolean checkSign(String data, String sign, String publicKey, String algorithm) {
        if (!(TextUtils.isEmpty(data) || TextUtils.isEmpty(sign))) {
            if (TextUtils.isEmpty(publicKey)) {
                return false;
            } else {
                if (TextUtils.isEmpty(algorithm)) {
                    algorithm = "SHA256WithRSA";
                }

                try {
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    byte[] encodedKey = Base64.decode(publicKey, 0);
                    PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
                    Signature signature = Signature.getInstance(algorithm);
                    signature.initVerify(pubKey);
                    signature.update(data.getBytes("utf-8"));
                    byte[] bsign = Base64.decode(sign, 0);
                    Log.d(TAG, "checkSign Success");
                    return signature.verify(bsign);
                } catch (NoSuchAlgorithmException e) {
                    Log.e("doCheck", "NoSuchAlgorithmException" + e);
                    return false;
                } catch (InvalidKeySpecException e) {
                    Log.e("doCheck", "InvalidKeySpecException" + e);
                    return false;
                } catch (InvalidKeyException e) {
                    Log.e("doCheck", "InvalidKeyException" + e);
                    return false;
                } catch (SignatureException e) {
                    Log.e("doCheck", "SignatureException" + e);
                    return false;
                } catch (UnsupportedEncodingException e) {
                    Log.e("doCheck", "UnsupportedEncodingException" + e);
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public static boolean checkSuccessOrder(String inAppPurchaseData, String inAppPurchaseSign, String PUBLIC_KEY)
    {
        return checkSign(inAppPurchaseData, inAppPurchaseSign, PUBLIC_KEY, "SHA256WithRSA");
    }

    private void consumeOwnedPurchase(String inAppPurchaseData){
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        String purchaseToken = "";
        try {
            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
            purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
        }catch (JSONException e){
        }
        req.setPurchaseToken(purchaseToken);
        // 若商品是消耗型，需要调用ConsumeOwnedPurchase将已消耗商品加入回到可购买列表
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(activity).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                Log.d(TAG, "pay Success:" + result.getConsumePurchaseData());
                Log.d(TAG, "pay Success:" + result.getDataSignature());
                Log.d(TAG, "pay Success:" + result.getSignatureAlgorithm());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                }
            }
        });

    }

    public static void loginGame()
    {
        Log.d(TAG, "Start Login");
        if(!activity.hasInit)
        {
            activity.InitSDK();
            return;
        }

        Task<AuthAccount> task = AccountAuthManager.getService(activity, activity.getHuaweiIdParams()).silentSignIn();
        task.addOnSuccessListener(authAccount -> {
            Log.d(TAG, "signIn success");
            Log.d(TAG, "display:" + authAccount.getDisplayName());
            activity.getGamePlayer();
        }).addOnFailureListener(e -> {
            if (e instanceof ApiException) {
                int errCode = ((ApiException)e).getStatusCode();
                Log.d(TAG, "signIn failed:" + errCode);
                Log.d(TAG, "start getSignInIntent");
                activity.signInNewWay(activity.getHuaweiIdParams());
            }
        });

    }

    public void signInNewWay(AccountAuthParams authParams){
        startActivityForResult(AccountAuthManager.getService(activity, authParams).getSignInIntent(), SIGN_IN_INTENT);
    }

    private AccountAuthParams getHuaweiIdParams(){
        AccountAuthParamsHelper helper = new AccountAuthParamsHelper();
        AccountAuthParams authParams = helper.setId().setAuthorizationCode().createParams();
        return authParams;
    }

    public static void exitGame(){
        AccountAuthManager.getService(activity, activity.getHuaweiIdParams()).signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d(TAG, "signOut complete");
                System.exit(0);
            }
        });
    }

    public static void payCheck()
    {
        Log.d(TAG, "payCheck");
        activity.checkOrderState();
    }

    public static void pay(String productInfo){
        if (!activity.hasInit) {
            return;
        }
        String productId = "";
        String cpOrder = "";
        try {
            Log.d(TAG, "pay msg 1:" + productInfo);
            JSONObject productJson = new JSONObject(productInfo);
            productId = productJson.getString("productId");
            cpOrder = productJson.getString("cpOrder");
        }catch (JSONException e){
            e.printStackTrace();
            return;
        }
        String finalProductId = productId;
        String finalCpOrder = cpOrder;
        Iap.getIapClient(activity).isEnvReady().addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                result.getCarrierId();
                activity.getPayProductInfo(finalProductId, finalCpOrder);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException iapApiException = (IapApiException) e;
                    Status status = iapApiException.getStatus();
                    if (status.getStatusCode() ==  OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(activity, LOGIN_IN_RESULT);
                            } catch (IntentSender.SendIntentException exp) {

                            }
                        }
                    }
                }
            }
        });
    }

    private void getPayProductInfo(String productId, String cpOrder){
        List<String> productIdListUpper = new ArrayList<>();
        productIdListUpper.add(productId);
        ProductInfoReq productInfoReqUpper = new ProductInfoReq();
        productInfoReqUpper.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE); // 消耗性 商品类型，请和申请的商品类型对应
        productInfoReqUpper.setProductIds(productIdListUpper);
        Task<ProductInfoResult> task = Iap.getIapClient(this).obtainProductInfo(productInfoReqUpper);
        task.addOnSuccessListener(new OnSuccessListener<ProductInfoResult>() {
            @Override
            public void onSuccess(ProductInfoResult result) {
                List<ProductInfo> productInfoList = result.getProductInfoList();
                Log.d(TAG, "size:" + productInfoList.size());
                String targetProductId = productId; // 这里是您要查找的目标productId
                boolean productIdExists = false;

                for (ProductInfo productInfo : productInfoList) {
                    Log.d(TAG, "product:" + productInfo.getProductId());
                    Log.d(TAG, "desc:" + productInfo.getProductDesc());
                    Log.d(TAG, "price:" + productInfo.getPrice());
                    if (targetProductId.equals(productInfo.getProductId())) {
                        productIdExists = true;
                        break;
                    }
                }
                if (productIdExists) {
                    Log.d(TAG, "列表中存在目标productId: " + targetProductId);
                    reqPay(targetProductId, cpOrder);
                } else {
                    Log.d(TAG, "列表中不存在目标productId: " + targetProductId);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                }
            }
        });
    }

    private void reqPay(String productId, String cpOrder){
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
        req.setDeveloperPayload(cpOrder);
        Task<PurchaseIntentResult> task = Iap.getIapClient(this).createPurchaseIntent(req);
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                Status status = result.getStatus();
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(activity, PAY_IN_RESULT);// onActivityResult接收支付结果
                    } catch (IntentSender.SendIntentException exp) {
                    }
                }
            }

        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Interface call failed. Process logic when the failure exception is received.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();

                }
            }
        });
    }

    private void checkOrderState()
    {
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(this).obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                Log.d(TAG, "111111111111" + result.getInAppPurchaseDataList());
                if (result.getInAppPurchaseDataList() != null) {
                    for (int index = 0; index < result.getInAppPurchaseDataList().size(); index++) {
                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(index);
                        String inAppSignature = result.getInAppSignature().get(index);
                        try {
                            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                            boolean success = checkSuccessOrder(inAppPurchaseData, inAppSignature,PUBLIC_KEY);
                            if (success) {
                                activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String code = "cc.vv.PlatformSdk.paySuccess('" + inAppPurchaseDataBean.getDeveloperPayload() + "');";
                                        Cocos2dxJavascriptJavaBridge.evalString(code);

                                        consumeOwnedPurchase(inAppPurchaseData);
                                    }
                                });
                            } else {
                                activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String code = "cc.vv.PlatformSdk.paySuccess(null);";
                                        Cocos2dxJavascriptJavaBridge.evalString(code);
                                    }
                                });
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Interface call failed. Process logic when the failure exception is received.
                Log.d(TAG, "pay fail1:" + e.getMessage());
                if (e instanceof IapApiException) {
                    IapApiException iape = (IapApiException) e;
                    Status status = iape.getStatus();
                    Log.d(TAG, "pay fail2:" + iape.getStatusCode());
                }
            }
        });
    }

    private void InitSDK()
    {
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        JosAppsClient appsClient = JosApps.getJosAppsClient(this);
        ResourceLoaderUtil.setmContext(this);
        appsClient.init(new AppParams(authParams, () -> System.exit(0)))
                .addOnSuccessListener(aVoid -> {
                    Log.d(TAG, "init success");
                    hasInit = true;
                    checkUpdate();
                    showFloatWindowNewWay();
                })
                .addOnFailureListener(e -> {
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        int errCode = apiException.getStatusCode();
                        if (errCode == 7401) {
                            Log.d(TAG, "has reject the protocol");
                        } else if (errCode == 7002) {
                            Log.d(TAG, "network error");
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("网络提示").setMessage("网络连接失败，请检查网络设置后重试~").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    System.exit(0);
                                }
                            }).setCancelable(false);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }else if(errCode == 907135003)
                        {
                            Log.d(TAG, "init statusCode=" + errCode);

                            InitSDK();//重连
                        }

                    }
                });

        HwAds.init(this);
        Log.d(TAG, "init success");
    }

    public void checkUpdate() {
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, new UpdateCallBack(this));
    }

    private class UpdateCallBack implements CheckUpdateCallBack {
        private final WeakReference<Context> context;

        private UpdateCallBack(Context context) {
            this.context = new WeakReference<>(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                int status = intent.getIntExtra("status", -99);
                Log.d(TAG, "check update status is:" + status);
                int failcause = intent.getIntExtra("failcause", -99);
                String rtnMessage = intent.getStringExtra("failreason");
                // 3: no upgrade info
                if (status == 3) {
                    Log.d(TAG, "NO_UPGRADE_INFO");
                } else {
                    Log.d(TAG, "HAS_UPGRADE_INFO");
                }
                boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                Log.d(TAG, "rtnCode = " + failcause + "rtnMessage = " + rtnMessage);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    Context applicationContext = this.context.get();
                    if (applicationContext != null) {
                        JosApps.getAppUpdateClient(applicationContext)
                                .showUpdateDialog(applicationContext, (ApkUpgradeInfo) info, false);
                    }
                    Log.d(TAG, "check update success and there is a new update");
                }
                Log.d(TAG, "check update isExit=" + isExit);
                if (isExit) {
                    System.exit(0);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            Log.d(TAG, "check update failed: info not instance of ApkUpgradeInfo");
        }

        @Override
        public void onMarketStoreError(int errorCode) {
            Log.d(TAG, "check update failed");
        }

        @Override
        public void onUpdateStoreError(int errorCode) {
            Log.d(TAG, "check update failed");
        }
    }

    private void showFloatWindowNewWay(){
        if (hasInit) {
            Games.getBuoyClient(this).showFloatWindow();
        }
    }

    private void hideFloatWindowNewWay(){
        Games.getBuoyClient(this).hideFloatWindow();
    }

    public void getGamePlayer() {
        Log.d(TAG, "getGamePlayer");
        PlayersClient client = Games.getPlayersClient(this);
        client.getGamePlayer().addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                Log.d(TAG, "getGamePlayer onSuccess");
                String nickName = player.getDisplayName();
                String accessToken = player.getAccessToken();
                String unionID = player.getUnionId();
                String openID = player.getOpenId();

                CheckReal(client, openID);

                Log.d(TAG, "unionId:" + unionID + " openId:" + openID);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                ApiException apiException = (ApiException)e;
                int errCode = apiException.getStatusCode();
                Log.d(TAG, "getGamePlayer onFailure " + errCode + " msg:" + apiException.getStatusMessage());
                if(e instanceof ApiException)
                {
                    if(errCode == 7400 || errCode == 7018)
                    {
                        InitSDK();//重连
                    }
                }
            }
        });
    }

    private void onVideoComp(int result)
    {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String code = "cc.vv.PlatformSdk.onVideoCompletion(" + result + ");";
                Cocos2dxJavascriptJavaBridge.evalString(code);
            }
        });
    }

    private void rewardAdShow(){
        if(rewardAd.isLoaded()){
            rewardAd.show(this, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {

                }

                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    onVideoComp(2);
                }

                @Override
                public void onRewardAdClosed() {

                }

                @Override
                public void onRewarded(Reward reward) {
                    onVideoComp(0);
                }
            });
        }
    }

    public static void loadAd(){
        if(activity.loadAdFailCount >= 2)
        {
            activity.onVideoComp(3);
            return;
        }
        if(activity.rewardAd == null)
        {
            activity.rewardAd = new RewardAd(activity,AD_ID);
        }

        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                Log.d(TAG, "ad errorCode:" + errorCode);
                activity.onVideoComp(2);
                activity.loadAdFailCount++;
            }

            @Override
            public void onRewardedLoaded() {
                Log.d(TAG, "广告加载成功");
                activity.rewardAdShow();
                activity.loadAdFailCount = 0;
            }
        };
//构造广告请求对象
        AdParam.Builder builder = new AdParam.Builder();
//发起激励广告请求
        activity.rewardAd.loadAd(builder.build(), rewardAdLoadListener);
    }

    private int loadAdFailCount = 0;

    private void CheckReal(PlayersClient client, String openID){
        client.getPlayerExtraInfo(null).addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
            @Override
            public void onSuccess(PlayerExtraInfo playerExtraInfo) {
                if (playerExtraInfo != null) {
                    Log.d(TAG, "IsRealName: " + playerExtraInfo.getIsRealName() + ", IsAdult: " + playerExtraInfo.getIsAdult() + ", PlayerId: " + playerExtraInfo.getOpenId() + ", PlayerDuration: " + playerExtraInfo.getPlayerDuration());
                    if (playerExtraInfo.getIsAdult() == false) {
                        Log.d(TAG, "The player is underage");
                    }
                    activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            String code = "cc.vv.PlatformSdk.loginSuccess('" + playerExtraInfo.getOpenId() + "');";
                            Cocos2dxJavascriptJavaBridge.evalString(code);
                        }
                    });
                } else {
                    Log.d(TAG, "Player extra info is empty.");
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int errCode = apiException.getStatusCode();
                    Log.d(TAG, "" + errCode);
                    if (errCode == 7022) {
                        Log.d(TAG, "The player is an adult or has not been authenticated by real name");
                    } else if (errCode == 7002 || errCode == 7006) {
                        activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String code = "cc.vv.PlatformSdk.loginSuccess('" + openID + "');";
                                Cocos2dxJavascriptJavaBridge.evalString(code);
                            }
                        });
                        Log.d(TAG, "Allow the player to enter the game without checking the remaining time");
                    }
                }
            }
        });
    }

    public static JSONObject verifyToken(String purchaseToken, String productId) throws Exception{
        Log.d(TAG, "verifyToken");
        Map<String, String> head = ATTool.buildAuthorization(ATTool.getAppAT());
        String applyInfo = "{}";
        JSONObject ret = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("purchaseToken", purchaseToken);
            obj.put("productId", productId);
            applyInfo = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://orders-drcn.iap.cloud.huawei.com.cn/applications/purchases/tokens/verify";
        String ret_str = ATTool.httpPost(url, "application/json; charset=UTF-8", applyInfo, 5000, 5000, head);
        Log.d(TAG, "verifyToken:" + ret_str);
        try {
            JSONObject json = new JSONObject(ret_str);
            String responseCode = json.getString("responseCode");
            String purchaseTokenData = json.getString("purchaseTokenData");
            Log.d(TAG, "purchaseTokenData:" + purchaseTokenData);
            JSONObject payJson = new JSONObject(purchaseTokenData);
            Log.d(TAG, payJson.toString());
            int code = Integer.parseInt(responseCode);
            if (code == 0) {
                ret = payJson;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
