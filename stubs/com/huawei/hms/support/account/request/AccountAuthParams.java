// Stand-in for HUAWEI ID's sign-in parameters: the stand-in asks for nothing that they choose.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new AccountAuthParams();
}
