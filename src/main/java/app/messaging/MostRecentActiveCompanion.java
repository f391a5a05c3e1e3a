/*
 * Returns the shared MostRecentActiveConversationSerializer.serializer instance used for
 * MostRecentActiveConversation.
 */
package app.messaging;

import app.serialization.TypeSerializer;

public final class MostRecentActiveCompanion {
    public final TypeSerializer serializer() {
        return MostRecentActiveConversationSerializer.serializer;
    }
}
