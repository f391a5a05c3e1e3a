/*
 * Adapts a bottom sheet fragment into a one-argument Function1. Each instance keeps the fragment
 * and a kind code fixed at construction. invoke passes both the fragment and the argument to one
 * of three static fragment methods, chosen by that code.
 */
package app.conversation;

import app.conversation.events.ExtensionEvent;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.conversationextension.ConversationExtensionBottomSheetFragment;

public final class ExtensionCallback
        implements Function1 {
    public final ConversationExtensionBottomSheetFragment fragment;
    public final int kind;

    public ExtensionCallback(ConversationExtensionBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 cast the argument to String. Any other kind, such as 2 or -1, casts it to
        // ExtensionEvent, so an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return ConversationExtensionBottomSheetFragment.H(
                        fragment, (String) object);
            case 1:
                return ConversationExtensionBottomSheetFragment.G(
                        fragment, (String) object);
            default:
                return ConversationExtensionBottomSheetFragment.Q(
                        fragment, (ExtensionEvent) object);
        }
    }
}
