/*
 * Hands out CredentialBlob.INSTANCE as the serializer on every call.
 */
package app.solsavel.serializer;

import kotlinx.serialization.KSerializer;

public final class CredentialBlobSerializerHolder {
    public final KSerializer serializer() {
        return CredentialBlob.INSTANCE;
    }
}
