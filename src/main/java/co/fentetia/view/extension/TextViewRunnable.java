/*
 * Runs one of three actions posted for a TextView, picked by an integer kind fixed at
 * construction. Kind 0 shrinks text that spans more than two lines, kind 1 hands the view to
 * al_2.d, and any other kind makes the view visible.
 */
package co.fentetia.view.extension;

import android.widget.TextView;

import com.telrofen.welcome_sdk.commons.utils.al_2;

import kotlin.text.Regex;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class TextViewRunnable implements Runnable {

    public final int kind;
    public final TextView textView;

    public TextViewRunnable(TextView textView, int i) {
        this.kind = i;
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TextView textView = this.textView;
                Regex regex = TextViewExtensionKt.colorTagPattern;
                // Each pass lowers the size by one pixel, since unit 0 is
                // TypedValue.COMPLEX_UNIT_PX, and then calls postAction on the view. A pass does
                // nothing once the text has two lines or fewer, or the size is no longer above
                // zero.
                if (textView.getLineCount() > 2 && textView.getTextSize() > 0.0f) {
                    textView.setTextSize(0, textView.getTextSize() - 1.0f);
                    TextViewExtensionKt.postAction(textView);
                    break;
                }
                break;
            case 1:
                al_2.d(this.textView);
                break;
            default:
                int i = MessageReceiptView.e;
                // 0 is View.VISIBLE.
                this.textView.setVisibility(0);
                break;
        }
    }
}
