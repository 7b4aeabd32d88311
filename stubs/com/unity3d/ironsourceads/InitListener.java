// Stand-in for Unity LevelPlay SDK's InitListener: the type the project's code names; no SDK behind it.
package com.unity3d.ironsourceads;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InitListener {
    void onInitFailed(IronSourceError error);

    void onInitSuccess();
}
