// Stand-in for Vungle SDK's jcZemzA: the type the project's code names; no SDK behind it.
package com.vungle.ads;

public interface jcZemzA {
    void onAdClicked(hd2sI ad);

    void onAdEnd(hd2sI ad);

    void onAdFailedToLoad(hd2sI ad, IiE error);

    void onAdFailedToPlay(hd2sI ad, IiE error);

    void onAdImpression(hd2sI ad);

    void onAdLeftApplication(hd2sI ad);

    void onAdLoaded(hd2sI ad);

    void onAdStart(hd2sI ad);
}
