/*
 * Binds a ConversationsListScreenView to one of five static handlers and exposes it as a Function1
 * that returns whatever that handler returns.
 */
package messaging.lists;

import ui.components.g_2;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListState;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListViewRendering;

public final class ConversationsListFunction implements Function1 {
    public final int kind;
    public final ConversationsListScreenView view;

    public ConversationsListFunction(ConversationsListScreenView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 each cast obj to their own type, and every other kind, negative ones
        // included, goes to t with a la0.b_2. Passing an object of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ConversationsListScreenView.q(view, (g_2) obj);
            case 1:
                return ConversationsListScreenView.o(view, (ConversationsListState) obj);
            case 2:
                return ConversationsListScreenView.u(view, (sb0.a_2) obj);
            case 3:
                return ConversationsListScreenView.r(view, (ConversationsListViewRendering) obj);
            default:
                return ConversationsListScreenView.t(view, (la0.b_2) obj);
        }
    }
}
