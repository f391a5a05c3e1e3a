/*
 * An immutable GenericArrayType whose component type is canonicalized by TypeUtils when
 * constructed. Its hash is the component's hash, and toString appends "[]" to the component's
 * TypeUtils rendering.
 */
package mdi.sdk;

import app.device.TypeUtils;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = TypeUtils.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any GenericArrayType implementation, not only this class, and leaves the
        // comparison to TypeUtils.typesEqual.
        return obj instanceof GenericArrayType && TypeUtils.typesEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
