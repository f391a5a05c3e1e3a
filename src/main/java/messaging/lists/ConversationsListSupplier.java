/*
 * Exposes one of three no-argument ConversationsListScreenView handlers through i00.a_2's invoke,
 * chosen by kind: 0 calls m, 1 calls k and any other value calls l, each given the captured view.
 */
package messaging.lists;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsListSupplier implements i00.a_2 {
    public final int kind;
    public final ConversationsListScreenView view;

    public ConversationsListSupplier(ConversationsListScreenView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ConversationsListScreenView.m(view);
            case 1:
                return ConversationsListScreenView.k(view);
            default:
                return ConversationsListScreenView.l(view);
        }
    }
}
