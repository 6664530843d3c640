// Stand-in for HUAWEI Ads' set-up: the ad stand-ins need none.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
