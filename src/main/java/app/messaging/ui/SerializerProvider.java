/*
 * Wraps a given element serializer. Each call returns a new DelegatingSerializer of kind 0 around
 * it.
 */
package app.messaging.ui;

import app.navigation.DelegatingSerializer;
import app.serialization.TypeSerializer;

public final class SerializerProvider {
    public final <T> TypeSerializer serializer(TypeSerializer elementSerializer) {
        return new DelegatingSerializer(elementSerializer, 0);
    }
}
