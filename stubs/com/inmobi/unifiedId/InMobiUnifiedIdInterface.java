// Stand-in for InMobi SDK's InMobiUnifiedIdInterface: the type the project's code names; no SDK behind it.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
