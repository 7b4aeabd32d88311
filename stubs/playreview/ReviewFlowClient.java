// Stand-in for Play in-app review's ReviewManager type.
package playreview;

public interface ReviewFlowClient {
}
