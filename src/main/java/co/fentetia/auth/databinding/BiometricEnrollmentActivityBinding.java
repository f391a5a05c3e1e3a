package co.fentetia.auth.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

/**
 * Binding for the biometric enrollment screen: a constraint layout root holding a ComposeView.
 */
public final class BiometricEnrollmentActivityBinding implements a_2 {

	public final ConstraintLayout root;
	public final ComposeView composeView;

	@Override
	public final View getRoot() {
		// Returns the layout, not the ComposeView.
		return root;
	}

	/**
	 * @param root The root of the view.
	 */
	public BiometricEnrollmentActivityBinding(ConstraintLayout root, ComposeView composeView) {
		this.root = root;
		this.composeView = composeView;
	}
}
