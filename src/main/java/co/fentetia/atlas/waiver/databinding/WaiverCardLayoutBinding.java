package co.fentetia.atlas.waiver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import co.fentetia.atlas.waiver.ui.card.WaiverCardView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

/**
 * Binding for the waiver card. The root is the card view, and text is its child text view.
 */
public final class WaiverCardLayoutBinding implements ViewBinding {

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

	/** Inflates the card's layout into the card itself (its root is a merge). */
	public static WaiverCardLayoutBinding inflate(LayoutInflater inflater, WaiverCardView parent) {
		inflater.inflate(R.layout.waiver_card_layout, parent);
		return new WaiverCardLayoutBinding(parent, parent.findViewById(R.id.waiver_card_text));
	}
}
