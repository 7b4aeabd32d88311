/*
 * Declares one accessor that supplies a params.Parameters object.
 */
package app.stream.codec;

import params.Parameters;

public interface ParamSource {
    Parameters getParameters();
}
