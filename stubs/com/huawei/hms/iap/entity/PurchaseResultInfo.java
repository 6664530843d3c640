// Stand-in for the cashier's result, read from its intent's extras "returnCode", "inAppPurchaseData" and
// "inAppDataSignature".
package com.huawei.hms.iap.entity;

import android.content.Intent;

import com.huawei.hms.iap.util.IapClientHelper;

public class PurchaseResultInfo {
    private final Intent data;

    public PurchaseResultInfo(Intent data) {
        this.data = data;
    }

    public int getReturnCode() {
        return IapClientHelper.parseRespCodeFromIntent(data);
    }

    public String getInAppPurchaseData() {
        return data.getStringExtra("inAppPurchaseData");
    }

    public String getInAppDataSignature() {
        return data.getStringExtra("inAppDataSignature");
    }
}
