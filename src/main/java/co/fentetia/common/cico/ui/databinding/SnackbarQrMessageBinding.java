/*
 * Inflates the snackbar QR message layout and binds its image and text children into a holder
 * whose root is a ConstraintLayout. A layout lacking either child fails at once with a
 * NullPointerException naming the missing id, so no partial binding is ever returned.
 */
package co.fentetia.common.cico.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class SnackbarQrMessageBinding implements ViewBinding
{
    public final ImageView messageImageView;
    public final TextView messageTextView;
    public final ConstraintLayout rootView;
    
    public SnackbarQrMessageBinding(final ImageView messageImageView, final TextView messageTextView, final ConstraintLayout rootView) {
        this.rootView = rootView;
        this.messageImageView = messageImageView;
        this.messageTextView = messageTextView;
    }
    
    public static SnackbarQrMessageBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false the root stays detached and gets no parent
        // layout params, so the caller must attach getRoot itself.
        final View inflate = layoutInflater.inflate(R.layout.snackbar_qr_message, (ViewGroup)null, false);
        final int id = R.id.message_imageView;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            final int id2 = R.id.message_textView;
            final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, id2);
            if (textView != null) {
                // Constructor arguments come as image, text, root, which is not the field order.
                return new SnackbarQrMessageBinding(imageView, textView, (ConstraintLayout)inflate);
            }
            // Thrown when the text view is missing; the image check runs first, so only one
            // missing id is reported per call.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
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
