// Stand-in for HUAWEI IAP, which answers unpaid: products on sale and owned purchases (purchase data JSON to its
// signature) exist only when a test's own call adds them (with none owned, both lists are null), and nothing here
// signs anything. Every product here is consumable, so a request's price type chooses nothing.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;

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
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IapClient {
    public static final List<ProductInfo> products = new ArrayList<>();
    public static final Map<String, String> ownedPurchases = new LinkedHashMap<>();

    public static final class PriceType {
        public static final int IN_APP_CONSUMABLE = 0;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (AccountAuthManager.signedIn == null) {
            Intent signIn = new AccountAuthService().getSignInIntent();
            return Task.failed(new IapApiException(new Status(OrderStatusCode.ORDER_HWID_NOT_LOGIN, signIn)));
        }
        return Task.done(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> found = new ArrayList<>();
        for (ProductInfo product : products) {
            if (req.getProductIds().contains(product.getProductId())) {
                found.add(product);
            }
        }
        return Task.done(new ProductInfoResult(found));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent cashier = new Intent("com.huawei.hms.iap.CASHIER").putExtra("productId", req.getProductId())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.done(new PurchaseIntentResult(new Status(OrderStatusCode.ORDER_STATE_SUCCESS, cashier)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        if (ownedPurchases.isEmpty()) {
            return Task.done(new OwnedPurchasesResult(null, null));
        }
        return Task.done(new OwnedPurchasesResult(new ArrayList<>(ownedPurchases.keySet()),
                new ArrayList<>(ownedPurchases.values())));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        String consumed = null;
        for (String data : ownedPurchases.keySet()) {
            try {
                if (new InAppPurchaseData(data).getPurchaseToken().equals(req.getPurchaseToken())) {
                    consumed = data;
                }
            } catch (JSONException e) {
                // not purchase data: nothing to consume
            }
        }
        ownedPurchases.remove(consumed);
        return Task.done(new ConsumeOwnedPurchaseResult(consumed));
    }
}
