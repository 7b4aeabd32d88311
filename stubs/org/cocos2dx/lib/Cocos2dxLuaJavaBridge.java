// Stand-in for the Cocos2d-x Lua bridge: records each call to a Lua function and each release, and prints the calls; the Lua scripts are not here.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {
    /** One (function id, text) pair per call, in order. */
    public static final List<Object[]> calls = new ArrayList<>();
    public static final List<Integer> released = new ArrayList<>();

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        calls.add(new Object[] {luaFunctionId, value});
        System.out.println("lua <- " + luaFunctionId + ": " + value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        released.add(luaFunctionId);
        return 0;
    }
}
