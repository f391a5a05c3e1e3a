package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ja.a_2;

import mx.com.tala.R;

import to.t1_2;

public final class IncludeSharePromoCodeStepBinding implements a_2 {
    public final TextView descriptionTextView;
    public final ImageView heartImageView;
    public final LinearLayout rootLayout;
    public final TextView stepOneTextView;

    public IncludeSharePromoCodeStepBinding(ImageView heartImageView, LinearLayout rootView, TextView descriptionTextView, TextView stepOneTextView) {
        this.rootLayout = rootView;
        this.descriptionTextView = descriptionTextView;
        this.heartImageView = heartImageView;
        this.stepOneTextView = stepOneTextView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first null. main_imageView
     * and women_imageView must exist but are not kept.
     */
    public static IncludeSharePromoCodeStepBinding bind(View view) {
        // i is set before every lookup so the exception names the id that was missing.
        int i = R.id.description_textView;
        TextView textView = (TextView) t1_2.x(R.id.description_textView, view);
        if (textView != null) {
            i = R.id.heart_imageView;
            ImageView imageView = (ImageView) t1_2.x(R.id.heart_imageView, view);
            if (imageView != null) {
                i = R.id.main_imageView;
                if (((ImageView) t1_2.x(R.id.main_imageView, view)) != null) {
                    // Assumes the bound view itself is the LinearLayout root. Any other root type
                    // throws ClassCastException here.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.step_one_textView;
                    TextView textView2 = (TextView) t1_2.x(R.id.step_one_textView, view);
                    if (textView2 != null) {
                        i = R.id.women_imageView;
                        if (((ImageView) t1_2.x(R.id.women_imageView, view)) != null) {
                            // Arguments go heart image, root, description, step one, which is not
                            // the field order.
                            return new IncludeSharePromoCodeStepBinding(imageView, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ja.a_2
    public final View getRoot() {
        return this.rootLayout;
    }
}
