/*
 * Binds an already inflated home tabs fragment view, keeping the ConstraintLayout root and the
 * bottom navigation bar found inside it.
 */
package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class FragmentHomeTabsNavigationBinding implements ViewBinding {

    public final BottomNavigationView bottomNavigation;

    public final ConstraintLayout rootLayout;

    public FragmentHomeTabsNavigationBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.rootLayout = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentHomeTabsNavigationBinding bind(View rootView) {
        // The root must be a ConstraintLayout. findViewById's result is stored without a check, so
        // bottomNavigation is null when no bottom_navigation child exists.
        return new FragmentHomeTabsNavigationBinding((ConstraintLayout) rootView,
                (BottomNavigationView) rootView.findViewById(R.id.bottom_navigation));
    }
}
