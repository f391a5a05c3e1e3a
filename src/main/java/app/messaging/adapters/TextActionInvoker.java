/*
 * Wraps an Invokable4 callback so that invoke casts its four arguments to String,
 * MessageActionSize, String and MessageSourceType, then passes them with the callback to the image
 * view holder's f for kind 0 or the text view holder's c for any other kind.
 */
package app.messaging.adapters;

import app.functions.Invokable4;

import zendesk.core.ui.android.internal.model.MessageActionSize;
import zendesk.core.ui.android.internal.model.MessageSourceType;
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate;

public final class TextActionInvoker implements Invokable4 {
    public final int kind;

    public final Invokable4 function;

    public TextActionInvoker(int kind, Invokable4 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        // The first three casts run before the switch, so a wrong argument type among them fails
        // the same way whichever branch kind selects; only the fourth is cast inside each branch.
        String firstText = (String) first;
        MessageActionSize size = (MessageActionSize) second;
        String secondText = (String) third;

        switch (kind) {
            case 0:
                return ImageMessageContainerAdapterDelegate.ViewHolder.f(this.function, firstText, size, secondText, (MessageSourceType) fourth);
            default:
                return TextMessageContainerAdapterDelegate.ViewHolder.c(this.function, firstText, size, secondText, (MessageSourceType) fourth);
        }
    }
}
