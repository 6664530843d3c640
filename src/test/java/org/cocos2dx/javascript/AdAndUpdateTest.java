package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.huawei.hms.jos.AppUpdateClient;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdAndUpdateTest extends AppTest {
    static String video(int result) {
        return "cc.vv.PlatformSdk.onVideoCompletion(" + result + ");";
    }

    @Test
    public void loadAdShowsTheVideoAndRewardsThePlayer() throws Exception {
        Start.launch();
        AppActivity.loadAd();
        assertEquals(List.of(video(0)), bridge());
    }

    @Test
    public void loadAdStopsLoadingAfterTwoFailuresInARow() throws Exception {
        Start.launch();
        network(false);
        AppActivity.loadAd();
        network(true);
        AppActivity.loadAd();
        network(false);
        AppActivity.loadAd();
        AppActivity.loadAd();
        network(true);
        AppActivity.loadAd();
        assertEquals(List.of(video(2), video(0), video(2), video(2), video(3)), bridge());
    }

    @Test
    public void updateCheckShowsTheUpdateDialogOnlyForANewerVersion() throws Exception {
        AppActivity app = (AppActivity) Start.launch().get();
        assertTrue(logs("HUAWEI").contains("NO_UPGRADE_INFO"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AppUpdateClient.latestVersionCode = 2;
        app.checkUpdate();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2 is available.", shadowOf(dialog).getMessage());
    }
}
