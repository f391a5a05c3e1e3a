package co.fentetia.common.payments.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

import mx.com.tala.R;

import to.t1_2;

/**
 * Same checks as the plain bank binding; only root, CLABE text and copy button are exposed.
 */
public final class PaymentDetailsViewMxBankTransferStpBinding implements a_2 {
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

  /**
   * Each of the four ids must yield a view, checked in order; the first missing one ends the
   * search.
   */
  @NonNull
  public static PaymentDetailsViewMxBankTransferStpBinding bind(@NonNull ConstraintLayout rootView) {
    // Tracks the current id, so the error names exactly the view whose lookup gave null.
    int id;
    missingId: {
      id = R.id.clabe_number_text;
      TextView clabeNumberText = (TextView) t1_2.x(id, rootView);
      if (clabeNumberText == null) {
        break missingId;
      }

      id = R.id.clabe_number_title;
      TextView clabeNumberTitle = (TextView) t1_2.x(id, rootView);
      if (clabeNumberTitle == null) {
        break missingId;
      }

      id = R.id.control_number_copy;
      ImageButton controlNumberCopy = (ImageButton) t1_2.x(id, rootView);
      if (controlNumberCopy == null) {
        break missingId;
      }

      id = R.id.data_to_pay;
      TextView dataToPay = (TextView) t1_2.x(id, rootView);
      if (dataToPay == null) {
        break missingId;
      }

      return new PaymentDetailsViewMxBankTransferStpBinding(rootView, clabeNumberText,
          controlNumberCopy);
    }
    // Only reached via break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
