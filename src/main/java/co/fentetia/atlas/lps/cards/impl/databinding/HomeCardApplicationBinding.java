/*
 * View binding for the card application layout: a LinearLayout root with an apply button, title
 * and description texts, an indicator image and a ConstraintLayout top background. inflate creates
 * the layout and bind checks and collects its views, throwing when any required view is absent.
 */
package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class HomeCardApplicationBinding implements ViewBinding {

    public final Button applyButton;

    public final TextView descriptionTextView;

    public final ImageView imageIndicator;

    public final LinearLayout rootView;

    public final TextView titleTextView;

    public final ConstraintLayout topBackground;

    public HomeCardApplicationBinding(LinearLayout linearLayout, Button button, TextView textView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout) {
        this.rootView = linearLayout;
        this.applyButton = button;
        this.descriptionTextView = textView;
        this.imageIndicator = imageView;
        this.titleTextView = textView2;
        this.topBackground = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeCardApplicationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false always returns the layout's own root, so bind gets the
        // LinearLayout rather than the parent; the parent is still used for layout params. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.home_card_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeCardApplicationBinding bind(View rootView) {
        Button applyButton = rootView.findViewById(R.id.apply_button);
        TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
        ImageView imageIndicator = rootView.findViewById(R.id.image_indicator);
        TextView titleTextView = rootView.findViewById(R.id.title_text_view);
        ConstraintLayout topBackground = rootView.findViewById(R.id.top_background);
        // All five views are required; one absent id fails the whole bind with a message that
        // names the layout but not which view.
        if (applyButton == null || descriptionTextView == null || imageIndicator == null || titleTextView == null || topBackground == null) {
            throw new NullPointerException("Missing required view in home_card_application");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new HomeCardApplicationBinding((LinearLayout) rootView, applyButton, descriptionTextView, imageIndicator, titleTextView, topBackground);
    }
}
