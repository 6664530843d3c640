package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LoginTest extends AppTest {
    static final String LOGIN_SUCCESS = "cc.vv.PlatformSdk.loginSuccess('" + OPEN_ID + "');";

    @Test
    public void loginWithASignedInAccountReachesTheGame() throws Exception {
        signIn();
        Start.launch();
        AppActivity.loginGame();
        assertEquals(List.of(LOGIN_SUCCESS), bridge());
    }

    @Test
    public void exitSignsOutThenExits() throws Exception {
        signIn();
        Start.launch();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            AppActivity.exitGame();
            fail("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertNull(AccountAuthManager.signedIn);
    }

    @Test
    public void loginInitsFirstThenSignsInThroughTheSignInScreenAndGoesOnOffline() throws Exception {
        network(false);
        Activity app = Start.launch().get();
        network(true);
        AppActivity.loginGame();
        assertEquals(List.of("float button shown"), logs("BuoyClient"));
        assertNull(shadowOf(app).getNextStartedActivityForResult());

        AppActivity.loginGame();
        ShadowActivity.IntentForResult signIn = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(3000, signIn.requestCode);
        assertEquals(AccountAuthService.SIGN_IN_ACTION, signIn.intent.getAction());
        shadowOf(app).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        shadowOf(app).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", ""));
        shadowOf(app).receiveResult(signIn.intent, Activity.RESULT_OK, signInResult(2012));
        assertEquals(List.of(), bridge());
        signIn();
        shadowOf(app).receiveResult(signIn.intent, Activity.RESULT_OK, signInResult(0));
        assertEquals(List.of(LOGIN_SUCCESS), bridge());

        network(false);
        AppActivity.loginGame();
        assertEquals(List.of(LOGIN_SUCCESS, LOGIN_SUCCESS), bridge());
    }

    private static Intent signInResult(int statusCode) {
        return new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"statusCode\":" + statusCode + "}");
    }
}
