package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

import mx.com.tala.R;

import to.t1_2;

public final class IncludeStepChatBubbleBinding implements a_2 {
    public final TextView bubbleCaption;
    public final ConstraintLayout rootLayout;

    public IncludeStepChatBubbleBinding(ConstraintLayout rootView, TextView bubbleCaption) {
        this.rootLayout = rootView;
        this.bubbleCaption = bubbleCaption;
    }

    /**
     * bubble_caption must exist, or a NullPointerException names that id. The root must be a
     * ConstraintLayout.
     */
    public static IncludeStepChatBubbleBinding bind(View view) {
        TextView bubbleCaption = (TextView) t1_2.x(R.id.bubble_caption, view);
        if (bubbleCaption != null) {
            // The cast runs only after the caption check passes.
            return new IncludeStepChatBubbleBinding((ConstraintLayout) view, bubbleCaption);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bubble_caption)));
    }

    @Override // ja.a_2
    public final View getRoot() {
        return this.rootLayout;
    }
}
