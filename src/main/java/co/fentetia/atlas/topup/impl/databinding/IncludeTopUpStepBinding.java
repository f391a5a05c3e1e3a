/*
 * Binds an included step layout. bind checks a ConstraintLayout root for a body text view, a
 * header barrier, a heading text view and a step text view, and keeps the three text views.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeTopUpStepBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final TextView  bodyTextView;

    public final TextView  headingTextView;

    public final TextView  stepTextView;

    public IncludeTopUpStepBinding(ConstraintLayout rootView,  TextView bodyTextView,  TextView headingTextView,  TextView stepTextView) {

        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.headingTextView = headingTextView;
        this.stepTextView = stepTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    public static IncludeTopUpStepBinding bind(View rootView) {
        // The order is body, header_barrier, heading, step, and each lookup runs only after the
        // previous one succeeded.
        int id = R.id.body_textView;
        TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
        if (bodyTextView != null) {
            id = R.id.header_barrier;
            Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
            // The barrier is required but not stored in the binding.
            if (headerBarrier != null) {
                id = R.id.heading_textView;
                TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
                if (headingTextView != null) {
                    id = R.id.step_textView;
                    TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
                    if (stepTextView != null) {
                        // The root cast throws ClassCastException if the included root is not a
                        // ConstraintLayout.
                        return new IncludeTopUpStepBinding((ConstraintLayout) rootView, bodyTextView, headingTextView, stepTextView);
                    }
                }
            }
        }
        // id still names the lookup that failed. A missing heading_textView, with body and barrier
        // present, reports heading_textView, and step_textView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
