// Stand-in for Play in-app review's ReviewInfo: the token a review flow is launched with.
package playreview;

public class ReviewFlowInfo {
}
