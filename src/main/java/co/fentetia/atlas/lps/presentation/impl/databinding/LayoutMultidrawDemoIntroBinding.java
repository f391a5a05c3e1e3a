package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only a LinearLayoutCompat root. getRoot returns exactly that view.
 */
public final class LayoutMultidrawDemoIntroBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public LayoutMultidrawDemoIntroBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
