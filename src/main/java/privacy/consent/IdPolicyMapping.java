/*
 * Builds two lookup arrays once, at class load, that turn an IdPolicy or IdMode constant's ordinal
 * into a case number from 1 to 3 for int switches.
 */
package privacy.consent;

import adid.IdMode;

/**
 * Ordinal switch tables for IdPolicy and IdMode.
 */
public abstract class IdPolicyMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Arrays start zeroed, so any constant not assigned below maps to 0, which matches no
        // case.
        int[] policyMapping = new int[IdPolicy.values().length];
        policyMapping[IdPolicy.DISABLE_ID.ordinal()] = 1;
        policyMapping[IdPolicy.FALLBACK.ordinal()] = 2;
        policyMapping[IdPolicy.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = policyMapping;
        int[] modeMapping = new int[IdMode.values().length];
        modeMapping[IdMode.DISABLE_ID.ordinal()] = 1;
        modeMapping[IdMode.ALLOW_ID.ordinal()] = 2;
        modeMapping[IdMode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = modeMapping;
    }
}
