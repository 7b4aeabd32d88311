/*
 * Wraps a single deferred call so it can be handed to anything that runs a Runnable. The integer
 * caseId picks which static method runs, and the one stored payload is cast to the type that
 * method expects. The pair is set once in the constructor and never changes, so each run repeats
 * the same call.
 */
package com.ironsource;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;

public final class Dnohak implements Runnable {
    public final int caseId;
    public final Object payload;

    public Dnohak(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The caller must pair each caseId with a payload of the matching type, since a mismatched
        // object makes the cast throw ClassCastException when run executes.
        switch (this.caseId) {
            case 0:
                Ae.i7((re) this.payload);
                break;
            case 1:
                Ae.Hv((IronSourceError) this.payload);
                break;
            case 2:
                Ae.HNuxXD((Ne) this.payload);
                break;
            case 3:
                Qf_2.HNuxXD((Qf_2) this.payload);
                break;
            case 4:
                Qf_2.UIm((V8) this.payload);
                break;
            case 5:
                Qf_2$b.UIm((Qf_2$b) this.payload);
                break;
            case 6:
                R9.Lydp5w((InitListener) this.payload);
                break;
            case 7:
                W2$a.UIm((View) this.payload);
                break;
            case 8:
                dc.puyCgrj((dc) this.payload);
                break;
            // Every caseId outside 0 to 8, including negatives, lands here and casts the payload
            // to ue.
            default:
                ze.Hv((ue) this.payload);
                break;
        }
    }
}
