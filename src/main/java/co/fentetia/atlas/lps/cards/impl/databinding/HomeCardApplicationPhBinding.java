/*
 * View binding for the alternate card application layout, with the same views as the other
 * application card except the top background. inflate builds the layout and delegates to bind,
 * which rejects a layout missing any of the four child views.
 */
package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class HomeCardApplicationPhBinding implements ViewBinding {

    public final Button applyButton;

    public final TextView descriptionTextView;

    public final ImageView imageIndicator;

    public final LinearLayout rootView;

    public final TextView titleTextView;

    /**
     * The argument order differs from the fields: the root layout comes third.
     */
    public HomeCardApplicationPhBinding(Button button, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.applyButton = button;
        this.imageIndicator = imageView;
        this.descriptionTextView = textView;
        this.titleTextView = textView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeCardApplicationPhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so the value handed to bind is
        // the LinearLayout root, not the parent; parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.home_card_application_ph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeCardApplicationPhBinding bind(View rootView) {
        Button applyButton = rootView.findViewById(R.id.apply_button);
        ImageView imageIndicator = rootView.findViewById(R.id.image_indicator);
        TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
        TextView titleTextView = rootView.findViewById(R.id.title_text_view);
        // A missing view throws NullPointerException naming only the layout, not the absent id.
        if (applyButton == null || imageIndicator == null || descriptionTextView == null || titleTextView == null) {
            throw new NullPointerException("Missing required view in home_card_application_ph");
        }
        // The root is cast to LinearLayout and passed third to match the constructor's parameter
        // order.
        return new HomeCardApplicationPhBinding(applyButton, imageIndicator, (LinearLayout) rootView, descriptionTextView, titleTextView);
    }
}
