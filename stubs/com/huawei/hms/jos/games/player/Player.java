// Stand-in for a HUAWEI games player: the signed-in account's identity.
package com.huawei.hms.jos.games.player;

import com.huawei.hms.support.account.result.AuthAccount;

public class Player {
    private final AuthAccount account;

    public Player(AuthAccount account) {
        this.account = account;
    }

    public String getDisplayName() {
        return account.displayName;
    }

    public String getAccessToken() {
        return account.accessToken;
    }

    public String getUnionId() {
        return account.unionId;
    }

    public String getOpenId() {
        return account.openId;
    }
}
