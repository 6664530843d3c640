// Stand-in for HUAWEI games' anti-addiction callback: what the game does when play time is over.
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
