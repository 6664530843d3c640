package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.servers.HuaweiServers;

import org.json.JSONObject;
import org.junit.Test;

public class VerifyTokenTest extends AppTest {
    @Test
    public void verifyTokenAnswersThePurchaseOnlyForABoughtToken() throws Exception {
        HuaweiServers.start();
        HuaweiServers.markBought("bought-1", "gem10");
        JSONObject purchase = AppActivity.verifyToken("bought-1", "gem10");
        assertEquals("bought-1", purchase.getString("purchaseToken"));
        assertEquals("gem10", purchase.getString("productId"));
        assertNull(AppActivity.verifyToken("unknown-1", "gem10"));
    }
}
