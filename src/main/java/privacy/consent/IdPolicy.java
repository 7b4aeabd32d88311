/*
 * Names three identifier policies; IdPolicyMapping maps their ordinals to case numbers.
 */
package privacy.consent;

public enum IdPolicy {
    ALLOW_ID,
    DISABLE_ID,
    FALLBACK
}
