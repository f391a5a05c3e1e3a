/*
 * Binds an included KYC step row: a ConstraintLayout root with top and bottom stepper views, a
 * status image, step and title texts and a vertical guideline. The row is built only through bind
 * on an already inflated view, because the class has no inflate method.
 */
package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeHomeCardPreapprovedKycStepPhBinding implements ViewBinding {

    public final View bottomStepper;

    public final ImageView statusImageView;

    public final TextView stepTextView;

    public final ConstraintLayout rootView;

    public final TextView titleTextView;

    public final View topStepper;

    public IncludeHomeCardPreapprovedKycStepPhBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, TextView textView, TextView textView2, View view2) {
        this.rootView = constraintLayout;
        this.bottomStepper = view;
        this.statusImageView = imageView;
        this.stepTextView = textView;
        this.titleTextView = textView2;
        this.topStepper = view2;
    }

    /**
     * Looks up the children in a fixed order and stops at the first absent one. missingId is set
     * to each id just before its lookup, so the exception names exactly the view that failed, for
     * example the title view when the stepper, status image and step text were found.
     */
    public static IncludeHomeCardPreapprovedKycStepPhBinding bind(View view) {
        int missingId = R.id.bottom_stepper;
        View bottomStepperView = ViewBindings.findChildViewById(view, R.id.bottom_stepper);
        if (bottomStepperView != null) {
            missingId = R.id.status_imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.status_imageView);
            if (imageView != null) {
                missingId = R.id.step_textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.step_textView);
                if (textView != null) {
                    missingId = R.id.title_textView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_textView);
                    if (textView2 != null) {
                        missingId = R.id.top_stepper;
                        View topStepperView = ViewBindings.findChildViewById(view, R.id.top_stepper);
                        if (topStepperView != null) {
                            missingId = R.id.vertical_center_guideline;
                            // The guideline must exist for the bind to succeed, but it is only
                            // checked and is not kept in the binding.
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.vertical_center_guideline)) != null) {
                                return new IncludeHomeCardPreapprovedKycStepPhBinding((ConstraintLayout) view, bottomStepperView, imageView, textView, textView2, topStepperView);
                            }
                        }
                    }
                }
            }
        }
        // Reached for any absent child; getResourceName turns the id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
