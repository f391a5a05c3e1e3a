/*
 * Adapts a Function2 callback into another Function2 over two strings: invoke hands the callback
 * and both strings to the image view holder's j when kind is 0, and to the text view holder's b
 * otherwise.
 */
package app.messaging.adapters;

import kotlin.jvm.functions.Function2;

import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate;

public final class StringPairInvoker implements Function2 {
    public final int kind;

    public final Function2 function;

    public StringPairInvoker(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A non-string argument fails its cast here before either handler runs.
        switch (this.kind) {
            case 0:
                return ImageMessageContainerAdapterDelegate.ViewHolder.j(this.function, (String) first, (String) second);
            default:
                return TextMessageContainerAdapterDelegate.ViewHolder.b(this.function, (String) first, (String) second);
        }
    }
}
