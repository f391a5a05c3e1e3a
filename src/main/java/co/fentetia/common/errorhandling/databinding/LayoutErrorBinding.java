/*
 * Inflates the error layout, can attach it to a parent, and binds its description, image, title
 * and refresh button into a holder with a LinearLayout root. Children are checked in a fixed
 * order: description, image, title, then button. The first one missing aborts with a
 * NullPointerException naming its id. Attachment happens before these checks, so a failed inflate
 * with attach set still leaves the new view added to the parent.
 */
package co.fentetia.common.errorhandling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutErrorBinding implements ViewBinding
{
    public final TextView errorDescriptionView;
    public final ImageView errorImageView;
    public final TextView errorTitleView;
    public final LinearLayout rootView;
    public final Button refreshButton;
    
    /**
     * Parameters come as button, image, root, description, title, not in field order; swapping the
     * two TextViews would still compile.
     */
    public LayoutErrorBinding(final Button refreshButton, final ImageView errorImageView, final LinearLayout rootView, final TextView errorDescriptionView, final TextView errorTitleView) {
        this.rootView = rootView;
        this.errorDescriptionView = errorDescriptionView;
        this.errorImageView = errorImageView;
        this.errorTitleView = errorTitleView;
        this.refreshButton = refreshButton;
    }
    
    public static LayoutErrorBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Passing the parent with attachToRoot false lets the parent's layout params apply to the
        // root, while the explicit addView below decides attachment.
        final View inflate = layoutInflater.inflate(R.layout.layout_error, viewGroup, false);
        if (b) {
            // When b is true, viewGroup must be non-null or addView throws.
            viewGroup.addView(inflate);
        }
        final int id = R.id.error_description;
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            final int id2 = R.id.error_image;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, id2);
            if (imageView != null) {
                final int id3 = R.id.error_title;
                final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, id3);
                if (textView2 != null) {
                    final int id4 = R.id.refresh_button;
                    final Button button = (Button)ViewBindings.findChildViewById(inflate, id4);
                    if (button != null) {
                        // The root cast requires the layout's top-level element to be a
                        // LinearLayout.
                        return new LayoutErrorBinding(button, imageView, (LinearLayout)inflate, textView, textView2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id4)));
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id3)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }
    
    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }
}
