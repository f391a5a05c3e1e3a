package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ja.a_2;

/**
 * There is no bind or inflate here: callers pass in both views, and getRoot returns rootView
 * unchanged.
 */
public final class BottomSheetDialogTopUpMainBinding implements a_2 {
    public final CoordinatorLayout  rootView;

    public final Toolbar  toolbar;

    public BottomSheetDialogTopUpMainBinding(CoordinatorLayout rootView,  Toolbar toolbar) {

        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
