/*
 * Binds an included info-item layout whose ConstraintLayout root holds a half-screen guideline and
 * two text views. bind checks that all three exist and keeps only the two text views.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeTopUpStep2InfoItemBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final TextView  itemTextView;

    public final TextView  valueTextView;

    public IncludeTopUpStep2InfoItemBinding(ConstraintLayout rootView,  TextView itemTextView,  TextView valueTextView) {

        this.rootView = rootView;
        this.itemTextView = itemTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    public static IncludeTopUpStep2InfoItemBinding bind(View rootView) {
        // Checked in the order guideline, item_textView, value_textView; id tracks the current
        // lookup, so the message names the first absent view.
        int id = R.id.half_screen_guideline;
        Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
        // The guideline must exist even though no field stores it.
        if (halfScreenGuideline != null) {
            id = R.id.item_textView;
            TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemTextView != null) {
                id = R.id.value_textView;
                TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
                if (valueTextView != null) {
                    return new IncludeTopUpStep2InfoItemBinding((ConstraintLayout) rootView, itemTextView, valueTextView);
                }
            }
        }
        // For example, a layout with the guideline and item_textView but no value_textView ends
        // here with id equal to value_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
