/*
 * Returns LambdaAdapter.INSTANCE of this package as the serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return LambdaAdapter.INSTANCE;
    }
}
