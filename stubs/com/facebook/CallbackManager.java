// Stand-in for the Facebook SDK's CallbackManager: the stand-in dialogs and login report straight to their callbacks, so activity results carry nothing.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
