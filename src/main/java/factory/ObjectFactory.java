package factory;

import inject.InstanceProvider;

/**
 * A provider that builds its instance from other providers.
 */
public interface ObjectFactory extends InstanceProvider {
}
