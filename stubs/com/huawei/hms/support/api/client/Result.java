// Stand-in for HUAWEI's call result: what answers with a status.
package com.huawei.hms.support.api.client;

public abstract class Result {
    public abstract Status getStatus();
}
