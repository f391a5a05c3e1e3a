package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * Stores rootView and messageTextView as given; getRoot hands back rootView, never
 * messageTextView.
 */
public final class TopUpConfirmationMessageRowEntryBinding implements a_2 {
    public final TextView  rootView;

    public final TextView  messageTextView;

    public TopUpConfirmationMessageRowEntryBinding(TextView rootView,  TextView messageTextView) {

        this.rootView = rootView;
        this.messageTextView = messageTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
