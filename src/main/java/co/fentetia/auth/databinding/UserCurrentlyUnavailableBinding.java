/*
 * Pairs a LinearLayout root with a single Button, both final and set only by the constructor, with
 * getRoot exposing that root.
 */
package co.fentetia.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class UserCurrentlyUnavailableBinding implements ViewBinding {

	public final LinearLayout root;
	public final Button button;

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * @param root The root of the view.
	 */
	public UserCurrentlyUnavailableBinding(LinearLayout root, Button button) {
		this.root = root;
		this.button = button;
	}
}
