/*
 * Inflates the compose content container layout, can attach it to a parent, and keeps its
 * FragmentContainerView root for getRoot.
 */
package co.fentetia.atlas.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class LayoutComposeContentContainerBinding implements ViewBinding {

    public final FragmentContainerView rootContainer;

    public LayoutComposeContentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootContainer = fragmentContainerView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootContainer;
    }

    public static LayoutComposeContentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so inflate returns the container itself, while layout params still
        // come from parent when one is given.
        View root = inflater.inflate(R.layout.layout_compose_content_container, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout root to be a FragmentContainerView.
        return new LayoutComposeContentContainerBinding((FragmentContainerView) root);
    }
}
