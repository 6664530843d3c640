// Stand-in for HUAWEI IAP's reader of a result intent's extras.
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

public class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED);
    }

    public static int parseCarrierIdFromIntent(Intent data) {
        return data.getIntExtra("carrierId", -1);
    }
}
