/*
 * Binds the pay on time popup layout, whose root is a ScrollView holding a confirm button, and
 * gives typed access to both.
 */
package co.fentetia.atlas.loans.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class LayoutPayOnTimePopupBinding implements ViewBinding {

    public final Button confirmButton;

    public final ScrollView rootView;

    public LayoutPayOnTimePopupBinding(ScrollView scrollView, Button button) {
        this.rootView = scrollView;
        this.confirmButton = button;
    }

    public static LayoutPayOnTimePopupBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached anywhere; the caller places it, for example as dialog content.
        View root = inflater.inflate(mx.com.tala.R.layout.layout_pay_on_time_popup, null, false);
        return new LayoutPayOnTimePopupBinding((ScrollView) root, root.findViewById(mx.com.tala.R.id.confirm_button));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
