// Stand-in for HUAWEI games' init: it succeeds while Android has a connected network, else fails with 7002.
package com.huawei.hms.jos;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import b.c.d.a.i;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class JosAppsClient {
    private final Context context;

    JosAppsClient(Context context) {
        this.context = context;
    }

    public i<Void> init(AppParams appParams) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return i.failed(new ApiException(new Status(7002)));
        }
        return i.done(null);
    }
}
