package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * The binding's only view is also its root: getRoot returns this FragmentContainerView.
 */
public final class LayoutComposeContentContainerBinding implements ViewBinding {

    public final FragmentContainerView rootContainer;

    public LayoutComposeContentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootContainer = fragmentContainerView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootContainer;
    }
}
