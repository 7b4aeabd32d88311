package sources;

import delegates.ModeDelegate;

/**
 * Gives its parameters as a ModeDelegate.
 */
public interface ParameterSource {
    ModeDelegate getParameters();
}
