/*
 * Builds Params from the auto-open flag, leaving the second constructor argument null.
 */
package brilalio;

import org.jetbrains.annotations.NotNull;

public final class ParamFactory {
    @NotNull
    public final Params make(boolean autoOpen) {
        return new Params(autoOpen, null);
    }
}
