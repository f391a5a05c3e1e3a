/*
 * Binds a receipt row whose ConstraintLayout root holds item_textView and value_textView, both
 * required and both kept.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeTopUpTransactionReceiptItemBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final TextView  itemTextView;

    public final TextView  valueTextView;

    public IncludeTopUpTransactionReceiptItemBinding(ConstraintLayout rootView,  TextView itemTextView,  TextView valueTextView) {

        this.rootView = rootView;
        this.itemTextView = itemTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    public static IncludeTopUpTransactionReceiptItemBinding bind(View rootView) {
        // item_textView is looked up first; value_textView is searched only if it was found, and
        // id follows each step.
        int id = R.id.item_textView;
        TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
        if (itemTextView != null) {
            id = R.id.value_textView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView != null) {
                // A root of any other class makes this cast throw ClassCastException.
                return new IncludeTopUpTransactionReceiptItemBinding((ConstraintLayout) rootView, itemTextView, valueTextView);
            }
        }
        // The message uses the resource name of whichever lookup returned null, for example
        // value_textView when only the label exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
