// Stand-in for HUAWEI ID's sign-in service, over the one account that AccountAuthManager knows.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthService {
    public static final String SIGN_IN_ACTION = "com.huawei.hms.account.SIGN_IN";
    private static final int SIGN_IN_REQUIRED = 2002;

    public Task<AuthAccount> silentSignIn() {
        AuthAccount account = AccountAuthManager.signedIn;
        return account != null ? Task.done(account) : Task.failed(new ApiException(new Status(SIGN_IN_REQUIRED)));
    }

    // The sign-in screen answers with a JSON result under "HUAWEIID_SIGNIN_RESULT", read by AccountAuthResult.
    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }

    public Task<Void> signOut() {
        AccountAuthManager.signedIn = null;
        return Task.done(null);
    }
}
