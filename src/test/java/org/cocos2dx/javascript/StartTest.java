package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends AppTest {
    @Test
    public void launchInitialisesGamesAndShowsTheFloatButtonOnlyWhileResumed() throws Exception {
        ActivityController<? extends Activity> app = Start.launch();
        assertTrue(app.get() instanceof AppActivity);
        assertTrue(logs("HUAWEI").contains("NO_UPGRADE_INFO"));
        app.pause();
        app.resume();
        assertEquals(List.of("float button shown", "float button shown", "float button hidden", "float button shown"),
                logs("BuoyClient"));
    }

    @Test
    public void launchOfflineShowsTheNetworkDialogAndNoFloatButton() throws Exception {
        network(false);
        Start.launch();
        assertEquals("网络提示", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of(), logs("BuoyClient"));
    }
}
