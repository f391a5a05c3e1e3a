/*
 * A clickable text span that passes its own target string to a listener when tapped.
 */
package co.fentetia.views.markup;

import android.text.style.ClickableSpan;
import android.view.View;

class MarkupParserSpan extends ClickableSpan {
    public final Markup.SpanClicksListener listener;
    public final String target;

    public MarkupParserSpan(Markup.SpanClicksListener markup$SpanClicksListener, String str) {
        this.listener = markup$SpanClicksListener;
        this.target = str;
    }

    @Override
    public final void onClick(View view) {
        Markup.SpanClicksListener markup$SpanClicksListener = this.listener;
        // With a null listener the span is inert: a tap is ignored and nothing throws.
        if (markup$SpanClicksListener != null) {
            markup$SpanClicksListener.onSpanClick(this.target);
        }
    }
}
