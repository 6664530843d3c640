package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class PayTest extends AppTest {
    static final String UNPAID = "cc.vv.PlatformSdk.paySuccess(null);";
    static final String GEM10 = "{\"productId\":\"gem10\",\"cpOrder\":\"order-1\"}";
    static final String PURCHASE = "{\"productId\":\"gem10\",\"developerPayload\":\"order-1\",\"purchaseToken\":\"token-1\"}";
    static final KeyPair KEYS = keys();

    @Test
    public void payStartsTheCashierAndDeliversNothingThatPublicKeyDoesNotVerify() throws Exception {
        Activity app = onSale();
        AppActivity.pay(GEM10);
        ShadowActivity.IntentForResult cashier = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(9999, cashier.requestCode);
        assertEquals("gem10", cashier.intent.getStringExtra("productId"));
        assertEquals("order-1", cashier.intent.getStringExtra("developerPayload"));
        IapClient.ownedPurchases.put(PURCHASE, sign(PURCHASE));
        shadowOf(app).receiveResult(cashier.intent, Activity.RESULT_OK, payResult(OrderStatusCode.ORDER_STATE_SUCCESS)
                .putExtra("inAppPurchaseData", PURCHASE).putExtra("inAppDataSignature", sign(PURCHASE)));
        assertEquals(List.of(UNPAID), bridge());
        assertTrue(IapClient.ownedPurchases.containsKey(PURCHASE));
    }

    @Test
    public void payCheckChecksEachOwnedPurchaseAgainstPublicKey() throws Exception {
        Start.launch();
        AppActivity.payCheck();
        assertEquals(List.of(), bridge());
        IapClient.ownedPurchases.put(PURCHASE, sign(PURCHASE));
        IapClient.ownedPurchases.put(PURCHASE.replace("token-1", "token-2"), "");
        AppActivity.payCheck();
        assertEquals(List.of(UNPAID, UNPAID), bridge());
    }

    @Test
    public void checkSignVerifiesOnlyUnalteredDataWithItsKey() throws Exception {
        String key = Base64.encodeToString(KEYS.getPublic().getEncoded(), Base64.NO_WRAP);
        assertTrue(AppActivity.checkSuccessOrder(PURCHASE, sign(PURCHASE), key));
        assertTrue(AppActivity.checkSign(PURCHASE, sign(PURCHASE), key, ""));
        assertFalse(AppActivity.checkSuccessOrder(PURCHASE.replace("gem10", "gem99"), sign(PURCHASE), key));
        assertFalse(AppActivity.checkSuccessOrder(PURCHASE, "", key));
        assertFalse(AppActivity.checkSuccessOrder(PURCHASE, sign(PURCHASE), ""));
    }

    @Test
    public void payResultsAndRequestsThatReachNoCashier() throws Exception {
        Activity app = onSale();
        AppActivity.pay(GEM10);
        Intent cashier = shadowOf(app).getNextStartedActivityForResult().intent;
        shadowOf(app).receiveResult(cashier, Activity.RESULT_CANCELED, payResult(OrderStatusCode.ORDER_STATE_CANCEL));
        assertEquals(List.of(UNPAID), bridge());
        IapClient.ownedPurchases.put(PURCHASE, sign(PURCHASE));
        shadowOf(app).receiveResult(cashier, Activity.RESULT_OK, payResult(OrderStatusCode.ORDER_STATE_FAILED));
        shadowOf(app).receiveResult(cashier, Activity.RESULT_OK, payResult(OrderStatusCode.ORDER_PRODUCT_OWNED));
        assertEquals(List.of(UNPAID, UNPAID, UNPAID), bridge());

        AppActivity.pay("{\"productId\":\"gem99\",\"cpOrder\":\"order-2\"}");
        AppActivity.pay("{\"cpOrder\":\"order-3\"}");
        assertNull(shadowOf(app).getNextStartedActivityForResult());

        newDevice();
        AppActivity.pay(GEM10);
        ShadowActivity.IntentForResult signIn = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(6666, signIn.requestCode);
        assertEquals(AccountAuthService.SIGN_IN_ACTION, signIn.intent.getAction());
    }

    private static Activity onSale() throws Exception {
        signIn();
        IapClient.products.add(new ProductInfo("gem10", "10 gems", "1.00"));
        return Start.launch().get();
    }

    private static Intent payResult(int returnCode) {
        return new Intent().putExtra("returnCode", returnCode);
    }

    private static String sign(String data) throws Exception {
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(KEYS.getPrivate());
        signature.update(data.getBytes("utf-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    private static KeyPair keys() {
        try {
            return KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
