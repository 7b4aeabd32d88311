/*
 * Routes each event it receives to one of two static handlers on Tb, passing the stored handler
 * along, with the choice fixed by the mode given at construction.
 */
package com.ironsource;

public final class Auxcs implements com.ironsource.sdk.controller.l.a {
    public final int mode;
    public final Tb handler;

    public Auxcs(Tb handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override // com.ironsource.sdk.controller.l.a
    public final void a(com.ironsource.sdk.controller.f.a event) {
        switch (this.mode) {
            case 0:
                Tb.UIm(this.handler, event);
                break;
            // Any mode other than 0 falls through to Hv, not only mode 1.
            default:
                Tb.Hv(this.handler, event);
                break;
        }
    }
}
