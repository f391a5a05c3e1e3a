/*
 * Checks that an already inflated QR payment instructions layout has six required image children,
 * then wraps its root as a ConstraintLayout. The images are only checked and never stored, so
 * getRoot is the binding's only way into the views.
 */
package co.fentetia.common.cico.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class QrPaymentInstructionsImagesBinding implements ViewBinding
{
    public final ConstraintLayout rootView;
    
    public QrPaymentInstructionsImagesBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    
    public static QrPaymentInstructionsImagesBinding bind(final View view) {
        // n always holds the id of the child being checked, so the exception at the end names the
        // first id that was missing.
        int n;
        final int n2 = n = R.id.bdo;
        if (((ImageView)ViewBindings.findChildViewById(view, n2)) != null) {
            n = R.id.bpi;
            if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                n = R.id.gcash;
                if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                    n = R.id.maya;
                    if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                        n = R.id.metro;
                        if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                            n = R.id.thirty_plus;
                            if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                // Reached only when all six lookups found a view; the cast throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new QrPaymentInstructionsImagesBinding((ConstraintLayout)view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }
}
