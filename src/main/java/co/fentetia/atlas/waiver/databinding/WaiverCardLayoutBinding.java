package co.fentetia.atlas.waiver.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import co.fentetia.atlas.waiver.ui.card.WaiverCardView;

import ja.a_2;

/**
 * Binding for the waiver card. The root is the card view, and text is its child text view.
 */
public final class WaiverCardLayoutBinding implements a_2 {

	public final WaiverCardView root;
	public final AppCompatTextView text;

	@Override
	public final View getRoot() {
		// Returns the card view itself.
		return root;
	}

	/**
	 * @param root The root of the view.
	 */
	public WaiverCardLayoutBinding(WaiverCardView root, AppCompatTextView text) {
		this.root = root;
		this.text = text;
	}
}
