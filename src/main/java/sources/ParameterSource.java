package sources;

import delegates.SourceParameters;

/**
 * Gives its parameters as SourceParameters.
 */
public interface ParameterSource {
    SourceParameters getParameters();
}
