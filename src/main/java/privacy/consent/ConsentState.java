/*
 * Lists three consent states; each constant keeps the fixed string given at construction and
 * returns it from getValue.
 */
package privacy.consent;

import org.jetbrains.annotations.NotNull;

public enum ConsentState {
    UNKNOWN("unknown"),

    OPT_IN("opted_in"),

    OPT_OUT("opted_out");

    @NotNull
    private final String value;

    ConsentState(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
