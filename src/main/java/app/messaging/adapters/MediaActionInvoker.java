/*
 * Implements Invokable4 by routing four arguments to one of three handlers chosen by kind, with
 * the stored payload as the first parameter. Kinds 0 and 1 expect a WebViewUriHandler payload and
 * arguments String, MessageActionSize, String and MessageSourceType, going to the image or text
 * view holder; any other kind expects a GenerateCurpFragment payload with a CharSequence and three
 * Integers.
 */
package app.messaging.adapters;

import app.functions.Invokable4;

import com.telrofen.welcome_sdk.ui.curp_validation.GenerateCurpFragment;

import zendesk.core.ui.android.internal.model.MessageActionSize;
import zendesk.core.ui.android.internal.model.MessageSourceType;
import zendesk.messaging.android.internal.WebViewUriHandler;
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate;

public final class MediaActionInvoker implements Invokable4 {
    public final int kind;

    public final Object payload;

    public MediaActionInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Because the payload class differs per branch, kind and payload must be chosen together
        // at construction.
        switch (this.kind) {
            case 0:
                return ImageMessageContainerAdapterDelegate.ViewHolder.b((WebViewUriHandler) this.payload, (String) first, (MessageActionSize) second, (String) third, (MessageSourceType) fourth);
            case 1:
                return TextMessageContainerAdapterDelegate.ViewHolder.e((WebViewUriHandler) this.payload, (String) first, (MessageActionSize) second, (String) third, (MessageSourceType) fourth);
            default:
                return GenerateCurpFragment.G((GenerateCurpFragment) this.payload, (CharSequence) first, (Integer) second, (Integer) third, (Integer) fourth);
        }
    }
}
