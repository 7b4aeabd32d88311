/*
 * Graph request callback that holds a list. On completion it passes that list and the response to
 * ANRHandler.HNuxXD when kind is 0, and to CrashHandler.Companion's UIm for any other kind.
 */
package app.sort;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

/**
 * {@link GraphRequest.Callback} whose handler is selected by {@code kind}.
 */
public final class RequestCallback implements GraphRequest.Callback {
    public final int kind;
    /**
     * Passed unchanged with every response. This class never reads or changes it.
     */
    public final List list;

    public RequestCallback(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (kind) {
            case 0: {
                ANRHandler.HNuxXD(list, response);
                break;
            }
            default: {
                ((CrashHandler.Companion) null).UIm(list, response);
            }
        }
    }
}
