/*
 * View binding for a card detail line: a ConstraintLayout root holding a description text and a
 * right icon. inflate creates the layout unattached, optionally adds it to the parent, then bind
 * looks up both children and fails if either is absent.
 */
package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class HomeCardLineDetailsBinding implements ViewBinding {

    public final TextView description;

    public final ImageView rightIconImage;

    public final ConstraintLayout rootView;

    /**
     * The root comes last, the text view second and the icon first.
     */
    public HomeCardLineDetailsBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.description = textView;
        this.rightIconImage = imageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeCardLineDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false during inflation so the returned view is this layout's root;
        // parent is needed only for layout params and for addView when attaching.
        View root = inflater.inflate(R.layout.home_card_line_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeCardLineDetailsBinding bind(View rootView) {
        ImageView rightIconImage = rootView.findViewById(R.id.right_icon_image);
        TextView description = rootView.findViewById(R.id.description);
        // Both child views are required; the thrown message names the layout only.
        if (rightIconImage == null || description == null) {
            throw new NullPointerException("Missing required view in home_card_line_details");
        }
        // Arguments follow the constructor's order, and a root that is not a ConstraintLayout
        // throws ClassCastException.
        return new HomeCardLineDetailsBinding(rightIconImage, description, (ConstraintLayout) rootView);
    }
}
