// Stand-in for the Facebook SDK's ErrorReportData: the type the project's code names; no SDK behind it.
package com.facebook.internal.instrument.errorreport;

public class ErrorReportData {
}
