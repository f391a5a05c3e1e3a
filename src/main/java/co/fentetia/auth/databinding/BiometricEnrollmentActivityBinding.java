/*
 * Inflates the biometric enrollment layout with no parent and wraps its ConstraintLayout root and
 * the ComposeView with id compose_view. inflate always goes through bind, so both ways of getting
 * a binding build it the same way.
 */
package co.fentetia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class BiometricEnrollmentActivityBinding implements ViewBinding {

	public final ConstraintLayout root;
	public final ComposeView composeView;

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * @param root The root of the view.
	 */
	public BiometricEnrollmentActivityBinding(ConstraintLayout root, ComposeView composeView) {
		this.root = root;
		this.composeView = composeView;
	}

	/** Inflates res/layout/biometric_enrollment_activity.xml and binds its views. */
	public static BiometricEnrollmentActivityBinding inflate(LayoutInflater inflater) {
		// With a null parent, the root is inflated unattached; the caller must add it to a window
		// or parent, for example as an activity's content view.
		return bind(inflater.inflate(mx.com.tala.R.layout.biometric_enrollment_activity, null, false));
	}

	public static BiometricEnrollmentActivityBinding bind(View rootView) {
		// A root that is not a ConstraintLayout makes the cast throw ClassCastException, and an
		// absent compose_view makes findViewById return null, which is stored as composeView.
		return new BiometricEnrollmentActivityBinding((ConstraintLayout) rootView,
				(ComposeView) rootView.findViewById(mx.com.tala.R.id.compose_view));
	}
}
