package privacy.consent;

/**
 * COPPA Enum to be either enabled, disabled or notset
 */
public enum CoppaStatus {
    /**
     * COPPA_NOTSET carries null, so getValue can return null and callers must handle a missing
     * value.
     */
    COPPA_ENABLED(Boolean.TRUE),
    COPPA_DISABLED(Boolean.FALSE),
    COPPA_NOTSET(null);

    private final Boolean value;

    CoppaStatus(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return value;
    }
}
