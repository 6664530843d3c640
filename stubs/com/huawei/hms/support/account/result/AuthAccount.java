// Stand-in for a HUAWEI ID account: what the stand-ins of the sign-in and the players client answer from.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    public final String openId;
    public final String unionId;
    public final String displayName;
    public final String accessToken;
    public final boolean adult;
    public final boolean realName;

    public AuthAccount(String openId, String unionId, String displayName, String accessToken, boolean adult,
            boolean realName) {
        this.openId = openId;
        this.unionId = unionId;
        this.displayName = displayName;
        this.accessToken = accessToken;
        this.adult = adult;
        this.realName = realName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
