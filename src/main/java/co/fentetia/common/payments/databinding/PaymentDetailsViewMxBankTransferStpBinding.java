/*
 * Gives typed access to the views of a bank-transfer payment-details layout that is already
 * inflated. bind checks four required children of the root in order, throwing a
 * NullPointerException with the resource name of the first missing one, and keeps just the clabe
 * number text and the copy button.
 */
package co.fentetia.common.payments.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentDetailsViewMxBankTransferStpBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView clabeNumberText;

  @NonNull
  public final ImageButton controlNumberCopy;

  public PaymentDetailsViewMxBankTransferStpBinding(@NonNull View rootView,
      @NonNull TextView clabeNumberText, @NonNull ImageButton controlNumberCopy) {
    this.rootView = rootView;
    this.clabeNumberText = clabeNumberText;
    this.controlNumberCopy = controlNumberCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsViewMxBankTransferStpBinding bind(@NonNull ConstraintLayout rootView) {
    // Reassigned before every lookup, so when a break leaves the block it holds the id of the
    // absent view.
    int id;
    missingId: {
      id = R.id.clabe_number_text;
      TextView clabeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (clabeNumberText == null) {
        break missingId;
      }

      // The title and data-to-pay views must exist but are not stored; removing either from the
      // layout makes bind throw.
      id = R.id.clabe_number_title;
      TextView clabeNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (clabeNumberTitle == null) {
        break missingId;
      }

      id = R.id.control_number_copy;
      ImageButton controlNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (controlNumberCopy == null) {
        break missingId;
      }

      id = R.id.data_to_pay;
      TextView dataToPay = ViewBindings.findChildViewById(rootView, id);
      if (dataToPay == null) {
        break missingId;
      }

      return new PaymentDetailsViewMxBankTransferStpBinding(rootView, clabeNumberText,
          controlNumberCopy);
    }
    // Only runs after a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
