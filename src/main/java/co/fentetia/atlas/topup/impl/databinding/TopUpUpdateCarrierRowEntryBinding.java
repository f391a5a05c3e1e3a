package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * Binding whose root view is the single TextView itself, with no child views.
 */
public final class TopUpUpdateCarrierRowEntryBinding implements a_2 {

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
}
