package co.fentetia.atlas.loans.offer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the popup's scroll view root and its single button. getRoot returns the scroll view.
 */
public final class LayoutPayOnTimePopupBinding implements ViewBinding {

    public final Button button;

    public final ScrollView rootView;

    public LayoutPayOnTimePopupBinding(ScrollView scrollView, Button button) {
        this.rootView = scrollView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
