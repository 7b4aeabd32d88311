// Stand-in for the Facebook SDK's OidcSecurityUtil: records calls for tests; no SDK behind it.
package com.facebook.internal.security;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Ref;
import standin.StandIn;

public class OidcSecurityUtil {
    public static void UIm(URL url, Ref.ObjectRef result, String text, ReentrantLock reentrantLock, Condition condition) {
        StandIn.record("OidcSecurityUtil.UIm", url, result, text, reentrantLock, condition);
    }
}
