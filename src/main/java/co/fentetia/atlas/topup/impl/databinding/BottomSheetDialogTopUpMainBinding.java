package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootView unchanged.
 */
public final class BottomSheetDialogTopUpMainBinding implements ViewBinding {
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

    /** Inflates bottom_sheet_dialog_top_up_main; the root is added to the parent only when attachToParent is true. */
    public static BottomSheetDialogTopUpMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.bottom_sheet_dialog_top_up_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from bottom_sheet_dialog_top_up_main; a missing child view is reported by its ID. */
    public static BottomSheetDialogTopUpMainBinding bind(View rootView) {
        Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, mx.com.tala.R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(mx.com.tala.R.id.toolbar));
        }
        return new BottomSheetDialogTopUpMainBinding((CoordinatorLayout) rootView, toolbar);
    }
}
