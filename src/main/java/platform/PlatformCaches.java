package platform;

public final class PlatformCaches {
    private PlatformCaches() {
    }

    /**
     * Whether java.lang.ClassValue exists here to cache per class; Android lacks it.
     */
    public static final boolean useClassValue = hasClassValue();

    private static boolean hasClassValue() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
