/*
 * Receives an install result code with extra data, and logs diagnostics.
 */
package app.profile.util;

import java.io.Serializable;

public interface InstallResultCallback {

    void onResult(int resultCode, Serializable extra);

    void logDiagnostic();

}
