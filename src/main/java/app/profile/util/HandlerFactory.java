/*
 * Builds asynchronous Handlers, whose messages skip sync barriers, for a given Looper.
 */
package app.profile.util;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
