package inject;

/**
 * Supplies an instance of one type.
 */
public interface InstanceProvider {
    Object get();
}
