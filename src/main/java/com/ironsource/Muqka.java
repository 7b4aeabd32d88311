/*
 * Defers one of four static cb methods until this Runnable runs. Each receives the same owner and
 * ad info captured at construction, and caseId picks which one is called.
 */
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class Muqka implements Runnable {
    public final int caseId;
    public final LevelPlayAdInfo info;
    public final cb owner;

    public Muqka(cb owner, LevelPlayAdInfo levelPlayAdInfo, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.info = levelPlayAdInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                cb.R(this.owner, this.info);
                break;
            case 1:
                cb.HNuxXD(this.owner, this.info);
                break;
            case 2:
                cb.H0wxALg(this.owner, this.info);
                break;
            // Only cases 0, 1 and 2 are named, so 3 or any other value ends up calling UIm.
            default:
                cb.UIm(this.owner, this.info);
                break;
        }
    }
}
