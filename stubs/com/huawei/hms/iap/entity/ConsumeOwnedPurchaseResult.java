// Stand-in for HUAWEI IAP's consume result: the consumed purchase's data, which nothing here signs.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
    private final String consumePurchaseData;

    public ConsumeOwnedPurchaseResult(String consumePurchaseData) {
        this.consumePurchaseData = consumePurchaseData;
    }

    public String getConsumePurchaseData() {
        return consumePurchaseData;
    }

    public String getDataSignature() {
        return null;
    }

    public String getSignatureAlgorithm() {
        return null;
    }
}
