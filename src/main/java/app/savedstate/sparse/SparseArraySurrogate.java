/*
 * Serializable surrogate that stores a sparse array as two parallel lists, keys and values. Its
 * descriptor lists both as required elements. The two-list constructor builds an instance
 * directly; the three-argument one is for deserialization and checks a bitmask of the fields that
 * were read.
 */
package app.savedstate.sparse;

import app.descriptor.EnumDescriptorFactory;
import app.descriptor.GeneratedDescriptor;

import java.util.ArrayList;
import java.util.List;

import dispatch.ResourceInvoker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.serial.Serializable2;

// class: SparseArraySurrogate
// methods: 0
// static fields: 3
// fields: 2
@Serializable2
public final class SparseArraySurrogate<T> {

    public static final CredentialBlob Companion = new CredentialBlob();
    /**
     * The slots follow element order. Keys has a lazy child serializer, built in PUBLICATION mode,
     * where racing threads may each compute it but all see one published value. Values has none,
     * so its slot is null.
     */
    public static final Lazy[] $childSerializers = {
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    new ResourceInvoker(22)
            ),
            null
    };
    public static final GeneratedDescriptor descriptor;

    public final List keys;
    public final List values;

    static {
        // Declares two elements; the false flags on the next lines mark both as not optional.
        GeneratedDescriptor generated = new GeneratedDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
                null, 2);
        generated.addElement("keys", false);
        generated.addElement("values", false);
        descriptor = generated;
    }

    public SparseArraySurrogate(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Bit 0 records keys and bit 1 records values. For example, seenFields 1 (keys only) gives 1 &
     * 3 = 1, not 3, so the missing-fields error is raised. A value of 3 or 7 passes the check.
     */
    public SparseArraySurrogate(List keys, List values, int seenFields) {
        // both "keys" and "values" must have been read
        if ((seenFields & 3) != 3) {
            EnumDescriptorFactory.throwMissingFields(seenFields, 3, descriptor);
            throw null;
        }
        this.keys = keys;
        this.values = values;
    }
}
