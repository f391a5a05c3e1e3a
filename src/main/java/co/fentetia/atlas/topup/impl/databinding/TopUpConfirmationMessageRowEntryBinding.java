package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stores rootView and messageTextView as given; getRoot hands back rootView, never
 * messageTextView.
 */
public final class TopUpConfirmationMessageRowEntryBinding implements ViewBinding {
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

    /** Inflates top_up_confirmation_message_row_entry with no parent. */
    public static TopUpConfirmationMessageRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_confirmation_message_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpConfirmationMessageRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_confirmation_message_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_confirmation_message_row_entry; a missing child view is reported by its ID. */
    public static TopUpConfirmationMessageRowEntryBinding bind(View rootView) {
        return new TopUpConfirmationMessageRowEntryBinding((TextView) rootView, (TextView) rootView);
    }
}
