// Stand-in for a HUAWEI games player's real-name information; no play time is recorded here, so its duration is 0.
package com.huawei.hms.jos.games.player;

import com.huawei.hms.support.account.result.AuthAccount;

public class PlayerExtraInfo {
    private final AuthAccount account;

    public PlayerExtraInfo(AuthAccount account) {
        this.account = account;
    }

    public boolean getIsRealName() {
        return account.realName;
    }

    public boolean getIsAdult() {
        return account.adult;
    }

    public String getOpenId() {
        return account.openId;
    }

    public int getPlayerDuration() {
        return 0;
    }
}
