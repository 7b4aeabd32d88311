// Stand-in for the Facebook SDK's Sharer: holds the share dialogs' result type.
package com.facebook.share;

public interface Sharer {
    final class Result {
    }
}
