/*
 * Wraps the home tabs activity layout, whose root is a FragmentContainerView, and returns that
 * view from getRoot.
 */
package co.fentetia.atlas.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivityHomeTabsNavigationBinding implements ViewBinding {

    public final FragmentContainerView rootContainer;

    public ActivityHomeTabsNavigationBinding(FragmentContainerView fragmentContainerView) {
        this.rootContainer = fragmentContainerView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootContainer;
    }

    public static ActivityHomeTabsNavigationBinding inflate(LayoutInflater inflater) {
        // With no parent, the view comes back unattached and the root's XML layout params are not
        // applied. The cast needs the layout root to be a FragmentContainerView.
        return new ActivityHomeTabsNavigationBinding(
                (FragmentContainerView) inflater.inflate(R.layout.activity_home_tabs_navigation, null, false));
    }
}
