package org.cocos2dx.lua;

import android.util.Log;

import app.bridge.LuaCallTask;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Log lines of the Java side, also shown in Lua's console once Lua registers its print function.
 */
public final class CallCocosLog {

    public static final class SpindomCallCocosLog {
        /** Lua's print function; 0 or less until Lua registers one. */
        public static int javacallluaprint = 0;

        /** Lua entry point: registers the function that prints Java's log lines. */
        public static void setjavacallluaprint(int luaFunctionId) {
            javacallluaprint = luaFunctionId;
        }

        public static void callluaprint(String text) {
            Log.d("CallCocosLog", text);
            if (javacallluaprint > 0) {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new LuaCallTask(text, 0));
            }
        }
    }
}
