/*
 * Returns the shared ModelSerializer instance from its serializer method.
 */
package serialization2;

import z30.a_2;

public final class SerializerHolder {
    public final a_2 serializer() {
        return ModelSerializer.instance;
    }
}
