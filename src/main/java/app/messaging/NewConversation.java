/*
 * A messaging action that starts a new conversation. It carries its exit behaviour in onExit, with
 * ReturnToConversationList as the default. Equality, hash and text form depend on onExit only.
 */
package app.messaging;

import app.compose.ui.DescriptorProvider;
import app.serialization.SerializableType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import zendesk.android.messaging.MessagingScreen$ExitAction;

@SerializableType
public final class NewConversation extends MessagingAction {
    public static final NewConversationCompanion Companion = new NewConversationCompanion();
    /**
     * The single lazy entry for the onExit property. It is created once by DescriptorProvider(6)
     * in PUBLICATION mode.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(6))};
    public final MessagingScreen$ExitAction onExit;

    public NewConversation() {
        MessagingScreen$ExitAction action = MessagingScreen$ExitAction.ReturnToConversationList;
        onExit = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewConversation)) {
            return false;
        }
        NewConversation other2 = (NewConversation) other;
        // Compares onExit by reference, so the result is true only when both instances hold the
        // same object.
        return onExit == other2.onExit;
    }

    @Override
    public final int hashCode() {
        return this.onExit.hashCode();
    }

    @Override
    public final String toString() {
        return "NewConversation(onExit=" + this.onExit + ")";
    }

    /**
     * The low bit of seen marks onExit as present. For seen 2 the bit is clear, so the default
     * wins and the argument is dropped. For seen 3 the argument is kept.
     */
    public NewConversation(int seen, MessagingScreen$ExitAction onExit) {
        if ((seen & 1) == 0) {
            this.onExit = MessagingScreen$ExitAction.ReturnToConversationList;
        } else {
            this.onExit = onExit;
        }
    }
}
