// Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript: with no script engine here, each script
// handed to the game is logged under the tag "JSBridge", and that log is what a run reads.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String code) {
        Log.d("JSBridge", code);
    }
}
