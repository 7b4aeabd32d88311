// Stand-in for Play in-app review's ReviewManager type.
package com.google.android.play.core.review;

public interface ReviewManager {
}
