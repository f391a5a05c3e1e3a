/*
 * Binds a pin-requirement row. bind first looks up check_icon, then requirement_text, inside the
 * given root, and returns a binding that holds the root as a LinearLayout together with both
 * children.
 */
package co.fentetia.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPinRequirementCheckBinding implements ViewBinding {

	public final LinearLayout root;
	public final AppCompatImageView checkIcon;
	public final TextView requirementText;

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * @param root The root of the view.
	 */
	public ViewPinRequirementCheckBinding(LinearLayout root, AppCompatImageView checkIcon,
                                                TextView requirementText) {
		this.root = root;
		this.checkIcon = checkIcon;
		this.requirementText = requirementText;
	}

	/**
	 * Binds the child views of the given root view.
	 */
	public static ViewPinRequirementCheckBinding bind(View rootView) {
		// id always holds the ID being searched for, so the failure path can name the view that
		// was missing.
		int id;
		// Leaving this labelled block without returning means one of the two lookups found
		// nothing.
		missingId: {
			id = R.id.check_icon;
			AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, R.id.check_icon);
			if (checkIcon != null) {
				// If check_icon is found but requirement_text is not, id is requirement_text when
				// the block ends, so that name is the one reported.
				id = R.id.requirement_text;
				TextView requirementText = ViewBindings.findChildViewById(rootView, R.id.requirement_text);
				if (requirementText != null) {
					return new ViewPinRequirementCheckBinding((LinearLayout) rootView, checkIcon,
						                                        requirementText);
				}
			}
		}
		// getResourceName turns the numeric ID into its package:type/name text for the error
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing child view ends binding with a NullPointerException instead of returning a
		// half-filled binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
