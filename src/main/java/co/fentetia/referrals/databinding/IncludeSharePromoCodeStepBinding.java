/*
 * Binds the share-promo-code step layout: bind checks that five child views exist, keeps three of
 * them along with the root, and getRoot returns that root.
 */
package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeSharePromoCodeStepBinding implements ViewBinding {
    public final TextView descriptionTextView;
    public final ImageView heartImageView;
    public final LinearLayout rootLayout;
    public final TextView stepOneTextView;

    /**
     * The parameter order differs from the field order, with the heart image first and the root
     * second, so callers must match it as bind does.
     */
    public IncludeSharePromoCodeStepBinding(ImageView heartImageView, LinearLayout rootView, TextView descriptionTextView, TextView stepOneTextView) {
        this.rootLayout = rootView;
        this.descriptionTextView = descriptionTextView;
        this.heartImageView = heartImageView;
        this.stepOneTextView = stepOneTextView;
    }

    public static IncludeSharePromoCodeStepBinding bind(View view) {
        // i always holds the ID being looked up, so when any lookup fails, the message thrown
        // below names the first missing view.
        int i = R.id.description_textView;
        TextView textView = ViewBindings.findChildViewById(view, R.id.description_textView);
        if (textView != null) {
            i = R.id.heart_imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.heart_imageView);
            if (imageView != null) {
                i = R.id.main_imageView;
                // main_imageView and women_imageView are only checked for presence and get no
                // field.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.main_imageView)) != null) {
                    // The cast comes before the later lookups, so a root that is not a
                    // LinearLayout fails with ClassCastException rather than with the missing-view
                    // error.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.step_one_textView;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.step_one_textView);
                    if (textView2 != null) {
                        i = R.id.women_imageView;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.women_imageView)) != null) {
                            return new IncludeSharePromoCodeStepBinding(imageView, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
