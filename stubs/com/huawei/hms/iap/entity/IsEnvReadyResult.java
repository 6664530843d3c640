// Stand-in for HUAWEI IAP's environment check result; the stand-in knows no carrier.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    public String getCarrierId() {
        return null;
    }
}
