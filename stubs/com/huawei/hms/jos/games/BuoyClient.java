// Stand-in for HUAWEI's float button: with no window to draw it in, showing and hiding it are logged.
package com.huawei.hms.jos.games;

import android.util.Log;

public class BuoyClient {
    public void showFloatWindow() {
        Log.d("BuoyClient", "float button shown");
    }

    public void hideFloatWindow() {
        Log.d("BuoyClient", "float button hidden");
    }
}
