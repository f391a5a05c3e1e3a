/*
 * A messaging action that opens the most recent active conversation. It carries its exit behaviour
 * in onExit, which defaults to ReturnToConversationList. Value semantics rest on onExit alone:
 * equals, hashCode and toString read only that field.
 */
package app.messaging;

import app.compose.ui.DescriptorProvider;
import app.serialization.SerializableType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import zendesk.android.messaging.MessagingScreen$ExitAction;

@SerializableType
public final class MostRecentActiveConversation extends MessagingAction {
    public static final MostRecentActiveCompanion Companion = new MostRecentActiveCompanion();
    /**
     * Holds one lazy per property. It is made in PUBLICATION mode by DescriptorProvider(5), so
     * racing first reads keep a single result.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider(5))};
    public final MessagingScreen$ExitAction onExit;

    public MostRecentActiveConversation() {
        MessagingScreen$ExitAction action = MessagingScreen$ExitAction.ReturnToConversationList;
        onExit = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MostRecentActiveConversation)) {
            return false;
        }
        MostRecentActiveConversation other2 = (MostRecentActiveConversation) other;
        // Compares onExit by reference, so two instances are equal only when they hold the same
        // exit object.
        return onExit == other2.onExit;
    }

    @Override
    public final int hashCode() {
        return this.onExit.hashCode();
    }

    @Override
    public final String toString() {
        return "MostRecentActiveConversation(onExit=" + this.onExit + ")";
    }

    /**
     * Bit 0 of seen tells whether onExit was supplied. With seen 0 the default
     * ReturnToConversationList is kept even if a non-null onExit is passed. With seen 1 the
     * argument is stored as given.
     */
    public MostRecentActiveConversation(int seen, MessagingScreen$ExitAction onExit) {
        if ((seen & 1) == 0) {
            this.onExit = MessagingScreen$ExitAction.ReturnToConversationList;
        } else {
            this.onExit = onExit;
        }
    }

    /**
     * Yields the same default-valued object as the no-argument constructor, whatever marker is.
     */
    public MostRecentActiveConversation(int marker) {
        this();
    }
}
