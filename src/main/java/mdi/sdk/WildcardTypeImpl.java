/*
 * A serializable WildcardType limited to one bound in either direction: a lower bound, which
 * forces the upper bound to Object, or an upper bound alone. Each bound is null-checked, rejected
 * if primitive and canonicalized through TypeUtils. Equality and the rendering of bounds also go
 * through TypeUtils.
 */
package mdi.sdk;

import app.device.TypeUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // A wildcard may have at most one lower bound and exactly one upper bound, so any other
        // count throws IllegalArgumentException.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            if (lowerBounds[0] instanceof Class) {
                if (((Class) lowerBounds[0]).isPrimitive()) {
                    throw new IllegalArgumentException();
                }
            }
            // With a lower bound the upper bound must be exactly Object.class, as in ? super T;
            // any other upper bound is rejected.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            // Without a lower bound the single upper bound must be non-null and not primitive; for
            // example, int.class throws.
            Objects.requireNonNull(upperBounds[0]);
            if (upperBounds[0] instanceof Class) {
                if (((Class) upperBounds[0]).isPrimitive()) {
                    throw new IllegalArgumentException();
                }
            }
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WildcardType && TypeUtils.typesEqual(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // With no lower bound, the shared empty array from TypeUtils is returned instead of a new
        // one.
        return type != null ? new Type[]{type} : TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type upper = this.upperBound;
        // For "?" the hash is (31 + Object.class.hashCode()) XOR 1, since an absent lower bound
        // contributes 1.
        int upperHash = 31 + upper.hashCode();
        Type lower = this.lowerBound;
        return (lower != null ? 31 + lower.hashCode() : 1) ^ upperHash;
    }

    @Override
    public final String toString() {
        Type upper = this.upperBound;
        Type lower = this.lowerBound;
        // A lower bound takes precedence and gives "? super X". An Object upper bound alone prints
        // as "?", and any other upper bound prints as "? extends X".
        if (lower != null) {
            return "? super " + TypeUtils.typeToString(lower);
        } else if (upper == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(upper);
        }
    }
}
