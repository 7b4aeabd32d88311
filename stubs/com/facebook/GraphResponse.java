// Stand-in for the Facebook SDK's GraphResponse: an empty response object handed to Graph callbacks.
package com.facebook;

public class GraphResponse {
}
