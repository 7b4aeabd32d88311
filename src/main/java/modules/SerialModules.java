package modules;

import app.serial.Serializer;

import java.util.Collections;
import java.util.Map;

import reflect.ClassRef;

/**
 * Serializers chosen for classes where they are used, for classes that have none of their own.
 */
public final class SerialModules {
    public static final SerialModules EMPTY = new SerialModules(Collections.emptyMap());

    public final Map<ClassRef, Serializer> contextual;

    public SerialModules(Map<ClassRef, Serializer> contextual) {
        this.contextual = contextual;
    }

    public Serializer getContextual(ClassRef kClass) {
        return contextual.get(kClass);
    }
}
