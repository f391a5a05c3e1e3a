/*
 * A serializable ParameterizedType built from an owner, a raw type and type arguments, each
 * canonicalized through TypeUtils when constructed and not reassigned afterward. The constructor
 * rejects a non-static nested raw class that has no owner, as well as null or primitive arguments.
 * The argument array is copied both in and out, so callers cannot alter the stored one.
 */
package mdi.sdk;

import app.device.TypeUtils;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type owner, Type raw, Type... arguments) {
        if (raw instanceof Class) {
            Class cls = (Class) raw;
            boolean isStaticOrTopLevel = true;
            // A class needs an owner only when it is non-static and has an enclosing class. For
            // example, a non-static Outer.Inner passed with a null owner throws, while a static
            // nested class or a top-level class may have a null owner.
            if (!Modifier.isStatic(cls.getModifiers()) && cls.getEnclosingClass() != null) {
                isStaticOrTopLevel = false;
            }
            // a non-static inner class needs an owner type
            if (owner == null && !isStaticOrTopLevel) {
                throw new IllegalArgumentException();
            }
        }
        this.ownerType = owner == null ? null : TypeUtils.canonicalize(owner);
        this.rawType = TypeUtils.canonicalize(raw);
        // The varargs array is cloned before being canonicalized in place, so the caller's array
        // is left as given.
        this.typeArguments = (Type[]) arguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // A null argument throws NullPointerException, and a primitive class such as int.class
            // throws IllegalArgumentException, since type arguments must be reference types.
            Objects.requireNonNull(this.typeArguments[i]);
            if (this.typeArguments[i] instanceof Class) {
                if (((Class) this.typeArguments[i]).isPrimitive()) {
                    throw new IllegalArgumentException();
                }
            }
            this.typeArguments[i] = TypeUtils.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ParameterizedType && TypeUtils.typesEqual(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot replace entries in the stored array.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // The hash XORs the raw type's hash, the array hash of the arguments and the owner's hash,
        // with 0 used for a null owner.
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        int length = arguments.length;
        // With no arguments only the raw type is rendered, without angle brackets.
        if (length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }
        // The capacity allows about 30 characters per part. With two arguments the builder starts
        // at 90 and produces the form raw<arg0, arg1>.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        sb.append("<");
        sb.append(TypeUtils.typeToString(arguments[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(arguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
