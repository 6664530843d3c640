// Stand-in for HUAWEI games' players client: it answers from the signed-in HUAWEI ID account (7018 without one);
// the extra info needs a connected network (7002 without one).
package com.huawei.hms.jos.games;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hmf.tasks.Task;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.api.client.Status;

public class PlayersClient {
    private final Context context;

    PlayersClient(Context context) {
        this.context = context;
    }

    public Task<Player> getGamePlayer() {
        if (AccountAuthManager.signedIn == null) {
            return Task.failed(new ApiException(new Status(7018)));
        }
        return Task.done(new Player(AccountAuthManager.signedIn));
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String transactionId) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return Task.failed(new ApiException(new Status(7002)));
        }
        if (AccountAuthManager.signedIn == null) {
            return Task.failed(new ApiException(new Status(7018)));
        }
        return Task.done(new PlayerExtraInfo(AccountAuthManager.signedIn));
    }
}
