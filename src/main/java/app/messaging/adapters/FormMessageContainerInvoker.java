/*
 * Turns a Function2 callback and a form container into a Function1 over a List: invoke passes the
 * captured pair plus that list to the form view holder, calling b when kind is 0 and a for any
 * other kind.
 */
package app.messaging.adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zendesk.messaging.android.internal.conversationscreen.delegates.FormMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.model.MessageLogEntry;

public final class FormMessageContainerInvoker implements Function1 {
    public final int kind;

    public final Function2 function;
    public final MessageLogEntry.FormMessageContainer container;

    public FormMessageContainerInvoker(Function2 function, MessageLogEntry.FormMessageContainer container, int kind) {
        this.kind = kind;
        this.function = function;
        this.container = container;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument is cast to List without a check, so callers must pass a list; null still
        // passes the cast.
        switch (this.kind) {
            case 0:
                return FormMessageContainerAdapterDelegate.ViewHolder.b(this.function, this.container, (List) argument);
            default:
                return FormMessageContainerAdapterDelegate.ViewHolder.a(this.function, this.container, (List) argument);
        }
    }
}
