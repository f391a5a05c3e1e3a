/*
 * Casts the static field a of MessagingScreen$ExitAction to Lazy and returns its value as a
 * TypeSerializer. The value is computed on the first call.
 */
package app.messaging;

import app.serialization.TypeSerializer;

import kotlin.Lazy;

import zendesk.android.messaging.MessagingScreen$ExitAction;

public final class ExitActionSerializerCompanion {
    public final TypeSerializer serializer() {
        return (TypeSerializer) ((Lazy) MessagingScreen$ExitAction.a).getValue();
    }
}
