package serializers;

import android.support.v4.media.session.NullableSerializer;

import app.serial.PolymorphicTypeSerializer;
import app.serial.Serializer;
import app.serial.SingletonSerializer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import modules.SerialModules;

import platform.SerialSupport;

import reflect.ClassRef;
import reflect.TypeRef;
import serial.EnumSerializer;

/**
 * Finds serializers by class: a class's own serializer() method (static, on its Companion or on
 * its object INSTANCE, taking one serializer per type argument), then enums, then Unit.
 */
public final class SerializerLookup {
    private static final Serializer UNIT = new SingletonSerializer(Unit.INSTANCE);

    private SerializerLookup() {
    }

    /**
     * Null when the class has none of the serializers above.
     */
    public static Serializer serializerOrNull(ClassRef kClass) {
        Serializer own = ownSerializer(kClass.jClass, new ArrayList<>());
        if (own != null) {
            return own;
        }
        if (kClass.jClass.isEnum()) {
            return new EnumSerializer(kClass.jClass.getCanonicalName(), (Enum<?>[]) kClass.jClass.getEnumConstants());
        }
        return kClass.jClass == Unit.class ? UNIT : null;
    }

    /**
     * The class's own serializer() for the given type argument serializers, or null. The element
     * classifier would only be asked for array classes, which have no serializer() here.
     */
    public static Serializer parametrizedSerializerOrNull(ClassRef kClass, List<Serializer> serializers, Function0<?> elementClassifier) {
        return ownSerializer(kClass.jClass, serializers);
    }

    /**
     * One serializer per type, in order; a nullable type gets its serializer made nullable.
     * Interfaces without a serializer get a PolymorphicTypeSerializer, and the module's contextual
     * serializers fill remaining gaps. A type still without one throws IllegalArgumentException when
     * failOnMissing holds, otherwise the result is null.
     */
    public static List<Serializer> serializersForTypes(SerialModules module, List<?> types, boolean failOnMissing) {
        List<Serializer> result = new ArrayList<>(types.size());
        for (Object item : types) {
            TypeRef type = (TypeRef) item;
            ClassRef kClass = type.classifier();
            Serializer serializer;
            if (type.arguments.isEmpty()) {
                serializer = serializerOrNull(kClass);
                if (serializer == null && SerialSupport.isInterface(kClass)) {
                    serializer = new PolymorphicTypeSerializer(kClass);
                }
            } else {
                List<Serializer> arguments = serializersForTypes(module, type.arguments, failOnMissing);
                serializer = arguments == null ? null : parametrizedSerializerOrNull(kClass, arguments, null);
            }
            if (serializer == null) {
                serializer = module.getContextual(kClass);
            }
            if (serializer == null) {
                if (failOnMissing) {
                    throw new IllegalArgumentException("Serializer for class '" + kClass.getSimpleName() + "' is not found.");
                }
                return null;
            }
            result.add(type.isMarkedNullable ? NullableSerializer.nullable(serializer) : serializer);
        }
        return result;
    }

    private static Serializer ownSerializer(Class<?> type, List<Serializer> arguments) {
        Class<?>[] parameterTypes = new Class<?>[arguments.size()];
        Arrays.fill(parameterTypes, Serializer.class);
        try {
            Object holder = null;
            Method method;
            try {
                method = type.getMethod("serializer", parameterTypes);
                if (!Modifier.isStatic(method.getModifiers())) {
                    holder = type.getField("INSTANCE").get(null);
                }
            } catch (NoSuchMethodException e) {
                holder = type.getField("Companion").get(null);
                method = holder.getClass().getMethod("serializer", parameterTypes);
            }
            return (Serializer) method.invoke(holder, arguments.toArray());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
