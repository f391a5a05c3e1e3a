package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root view is the single TextView itself, with no child views.
 */
public final class TopUpUpdateCarrierRowEntryBinding implements ViewBinding {

	/**
	 * Returned as-is by getRoot.
	 */
	public final TextView root;

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * @param root The root of the view.
	 */
	public TopUpUpdateCarrierRowEntryBinding(TextView root) {
		this.root = root;
	}

    /** Inflates top_up_update_carrier_row_entry with no parent. */
    public static TopUpUpdateCarrierRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_update_carrier_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpUpdateCarrierRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_update_carrier_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_update_carrier_row_entry; a missing child view is reported by its ID. */
    public static TopUpUpdateCarrierRowEntryBinding bind(View rootView) {
        return new TopUpUpdateCarrierRowEntryBinding((TextView) rootView);
    }
}
