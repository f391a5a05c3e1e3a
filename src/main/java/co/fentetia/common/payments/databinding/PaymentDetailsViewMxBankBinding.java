/*
 * Binds an already inflated bank payment-details layout to typed views: bind looks up four
 * required children under the given ConstraintLayout in a fixed order, stops at the first one
 * absent, and throws a NullPointerException naming it. Only the clabe number text and the copy
 * button are kept; the other two lookups just prove the layout is complete.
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

public final class PaymentDetailsViewMxBankBinding implements ViewBinding {
  /**
   * Typed as View, yet bind always passes the ConstraintLayout it was given.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView clabeNumberText;

  @NonNull
  public final ImageButton controlNumberCopy;

  public PaymentDetailsViewMxBankBinding(@NonNull View rootView,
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
  public static PaymentDetailsViewMxBankBinding bind(@NonNull ConstraintLayout rootView) {
    // Updated before each lookup so that, after a break, it still names the view that failed.
    int id;
    missingId: {
      id = R.id.clabe_number_text;
      TextView clabeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (clabeNumberText == null) {
        break missingId;
      }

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

      return new PaymentDetailsViewMxBankBinding(rootView, clabeNumberText, controlNumberCopy);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
