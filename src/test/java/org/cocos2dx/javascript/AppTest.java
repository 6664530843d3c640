package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

// What the tests share: the stand-ins as a new device has them, the network switch and the logs that a run reads.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String OPEN_ID = "open-1";

    @Before
    public void newDevice() {
        AccountAuthManager.signedIn = null;
        IapClient.products.clear();
        IapClient.ownedPurchases.clear();
        AppUpdateClient.latestVersionCode = 0;
    }

    static void signIn() {
        AccountAuthManager.signedIn = new AuthAccount(OPEN_ID, "union-1", "Player", "at-1", true, true);
    }

    static void network(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED)
                : null);
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    // The scripts handed to the game's JavaScript.
    static List<String> bridge() {
        return logs("JSBridge");
    }
}
