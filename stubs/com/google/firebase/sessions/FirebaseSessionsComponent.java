// Stand-in for Firebase Sessions' FirebaseSessionsComponent: records calls for tests; no SDK behind it.
package com.google.firebase.sessions;

import standin.StandIn;
import store.StoreFailure;

public interface FirebaseSessionsComponent {
    class MainModule {
        public static class Companion {
            public static Object Lydp5w(StoreFailure failure) {
                StandIn.record("FirebaseSessionsComponent.MainModule.Companion.Lydp5w", failure);
                return null;
            }
        }
    }
}
