/*
 * Supplier2 callback that runs one of three static ConversationHeaderView operations on a stored
 * view, selected by kind.
 */
package ui.components;

import callback.Supplier2;

import kotlin.Unit;

import zendesk.ui.android.conversation.header.ConversationHeaderView;

public final class HeaderViewAction implements Supplier2 {
    public final int kind;
    public final ConversationHeaderView view;

    public HeaderViewAction(ConversationHeaderView conversationHeaderView, int kind) {
        this.kind = kind;
        this.view = conversationHeaderView;
    }

    @Override
    public final Object invoke() {
        // kind 0 calls a, kind 1 calls s with false, and any other value, such as 2 or -1, calls s
        // with true.
        switch (kind) {
            case 0:
                ConversationHeaderView.a(view);
                break;
            case 1:
                ConversationHeaderView.s(view, false);
                break;
            default:
                ConversationHeaderView.s(view, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
