/*
 * Binds a text message container and two callbacks into a Function1 over a String: invoke forwards
 * all four to the text view holder, using h when kind is 0 and f for any other kind.
 */
package app.messaging.adapters;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.model.MessageLogEntry;

public final class TextMessageContainerInvoker implements Function1 {
    public final int kind;
    public final MessageLogEntry.TextMessageContainer container;
    public final Function1 firstFunction;
    public final Function1 secondFunction;

    public TextMessageContainerInvoker(MessageLogEntry.TextMessageContainer container, Function1 firstFunction, Function1 secondFunction, int kind) {
        this.kind = kind;
        this.container = container;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument is cast once before branching, so both branches receive the same text and a
        // non-string argument fails before either call.
        String text = (String) argument;
        switch (this.kind) {
            case 0:
                return TextMessageContainerAdapterDelegate.ViewHolder.h(container, firstFunction, secondFunction, text);
            default:
                return TextMessageContainerAdapterDelegate.ViewHolder.f(container, firstFunction, secondFunction, text);
        }
    }
}
