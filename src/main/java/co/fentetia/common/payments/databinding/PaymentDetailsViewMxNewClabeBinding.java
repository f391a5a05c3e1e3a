/*
 * Inflates the new clabe note layout, adds it to the given parent and wraps the inflated
 * ConstraintLayout root, requiring the note text to be present.
 */
package co.fentetia.common.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentDetailsViewMxNewClabeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PaymentDetailsViewMxNewClabeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsViewMxNewClabeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ConstraintLayout parent) {
    // Inflating with attachToParent false returns the layout's own root instead of parent, which
    // the cast below needs; the view is then added by hand.
    View root = inflater.inflate(R.layout.payment_details_view_mx_new_clabe, parent, false);
    parent.addView(root);

    int id;
    missingId: {
      id = R.id.new_clabe_note;
      TextView newClabeNote = ViewBindings.findChildViewById(root, id);
      if (newClabeNote == null) {
        break missingId;
      }

      return new PaymentDetailsViewMxNewClabeBinding((ConstraintLayout) root);
    }
    // By this point the inflated view is already a child of parent, and it stays there when the
    // exception is thrown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
