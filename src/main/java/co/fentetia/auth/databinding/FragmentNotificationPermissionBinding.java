package co.fentetia.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notification permission screen (res/layout/fragment_notification_permission.xml):
 * the root and the three controls that the fragment uses; it checks the other views itself.
 */
public final class FragmentNotificationPermissionBinding implements ViewBinding {

	public final ConstraintLayout root;
	public final Button allowPermissionBtn;
	public final ImageView closeBtn;
	public final TextView skip;

	public FragmentNotificationPermissionBinding(ConstraintLayout root, Button allowPermissionBtn, ImageView closeBtn, TextView skip) {
		this.root = root;
		this.allowPermissionBtn = allowPermissionBtn;
		this.closeBtn = closeBtn;
		this.skip = skip;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
