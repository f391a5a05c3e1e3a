/*
 * Binds the bold receipt row with the same two required text views and ConstraintLayout root as
 * the plain receipt-row binding.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeTopUpTransactionReceiptItemBoldBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final TextView  itemTextView;

    public final TextView  valueTextView;

    public IncludeTopUpTransactionReceiptItemBoldBinding(ConstraintLayout rootView,  TextView itemTextView,  TextView valueTextView) {

        this.rootView = rootView;
        this.itemTextView = itemTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    public static IncludeTopUpTransactionReceiptItemBoldBinding bind(View rootView) {
        // Lookups search the root's descendants in order, item then value, stopping at the first
        // miss.
        int id = R.id.item_textView;
        TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
        if (itemTextView != null) {
            id = R.id.value_textView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView != null) {
                // Both text views are stored; the layout root is cast, so a root that is not a
                // ConstraintLayout throws.
                return new IncludeTopUpTransactionReceiptItemBoldBinding((ConstraintLayout) rootView, itemTextView, valueTextView);
            }
        }
        // id holds the ID of the failed lookup, so a row lacking item_textView reports that ID
        // without searching for value_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
