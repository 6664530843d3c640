// Stand-in for HUAWEI Ads' request: the stand-in's ads take no targeting.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
