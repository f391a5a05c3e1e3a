/*
 * Hands out the serializer held in ExitActionDescriptor.serializer directly, with no lazy step.
 */
package app.messaging;

import app.serialization.TypeSerializer;

public final class ConversationSerializerCompanion {
    public final TypeSerializer serializer() {
        return ExitActionDescriptor.serializer;
    }
}
