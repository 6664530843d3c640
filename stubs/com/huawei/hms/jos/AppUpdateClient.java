// Stand-in for HUAWEI's app market update check: the market knows one latest version code, 0 (none) until a test's
// own call sets it. Newer than the installed versionCode answers status 7 with an ApkUpgradeInfo, else status 3.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public static int latestVersionCode;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent info = new Intent();
        if (latestVersionCode > installed) {
            info.putExtra("status", 7).putExtra("updatesdk_update_info", new ApkUpgradeInfo(latestVersionCode));
        } else {
            info.putExtra("status", 3);
        }
        callBack.onUpdateInfo(info);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context).setTitle("Update")
                .setMessage("Version " + info.versionCode + " is available.")
                .setPositiveButton("OK", null).setCancelable(!forceUpdate).show();
    }
}
