// Stand-in for the Facebook SDK's InstrumentData: the type the project's code names; no SDK behind it.
package com.facebook.internal.instrument;

public class InstrumentData {
}
