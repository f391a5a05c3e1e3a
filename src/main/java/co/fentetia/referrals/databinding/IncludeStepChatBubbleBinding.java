/*
 * Binds the chat bubble step layout, whose root must be a ConstraintLayout holding a view with ID
 * bubble_caption. bind builds the binding from that root, and getRoot returns it.
 */
package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeStepChatBubbleBinding implements ViewBinding {
    public final TextView bubbleCaption;
    public final ConstraintLayout rootLayout;

    public IncludeStepChatBubbleBinding(ConstraintLayout rootView, TextView bubbleCaption) {
        this.rootLayout = rootView;
        this.bubbleCaption = bubbleCaption;
    }

    public static IncludeStepChatBubbleBinding bind(View view) {
        // With only one required child, the ID goes straight into the error message instead of
        // being tracked in a variable. A root of any other type fails the cast with
        // ClassCastException.
        TextView bubbleCaption = ViewBindings.findChildViewById(view, R.id.bubble_caption);
        if (bubbleCaption != null) {
            return new IncludeStepChatBubbleBinding((ConstraintLayout) view, bubbleCaption);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bubble_caption)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
