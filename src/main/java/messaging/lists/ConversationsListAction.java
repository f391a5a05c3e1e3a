/*
 * Wraps one of three ConversationsListScreenView static handlers as a Function1, so a context and
 * view are captured once and the handler's argument is supplied later.
 */
package messaging.lists;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import ka0.c_2;
import za0.b_2;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsListAction implements Function1 {
    public final int kind;
    public final Context context;
    public final ConversationsListScreenView view;

    public ConversationsListAction(Context context, ConversationsListScreenView view, int kind) {
        this.kind = kind;
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind picks both the handler and the cast of obj. An argument of the wrong type for that
        // kind fails with ClassCastException, and any kind other than 0 or 1 goes to v.
        switch (kind) {
            case 0:
                return ConversationsListScreenView.p(context, view, (c_2) obj);
            case 1:
                return ConversationsListScreenView.s(view, context, (b_2) obj);
            default:
                return ConversationsListScreenView.v(context, view, (oa0.b_2) obj);
        }
    }

    public ConversationsListAction(ConversationsListScreenView view, Context context) {
        this.kind = 1;
        this.view = view;
        this.context = context;
    }
}
