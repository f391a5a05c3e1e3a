/*
 * Returns the MessagingAction serializer, which the shared lazy delegate builds on first access
 * and keeps after that.
 */
package app.messaging;

import app.serialization.TypeSerializer;

import kotlin.Lazy;

public final class ConversationActionCompanion {
    public final TypeSerializer serializer() {
        return (TypeSerializer) ((Lazy) MessagingAction.serializerDelegate).getValue();
    }
}
