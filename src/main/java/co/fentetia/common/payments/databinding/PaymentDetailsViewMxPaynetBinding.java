package co.fentetia.common.payments.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The views of payment_details_view_mx_paynet that PaymentDetailsViewMxPaynet keeps; the view
 * looks them up itself and hands them in.
 */
public final class PaymentDetailsViewMxPaynetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton controlNumberCopy;

  @NonNull
  public final ImageView paynetBarCodeImage;

  @NonNull
  public final TextView referenceNumber;

  public PaymentDetailsViewMxPaynetBinding(@NonNull View rootView,
      @NonNull ImageButton controlNumberCopy, @NonNull ImageView paynetBarCodeImage,
      @NonNull TextView referenceNumber) {
    this.rootView = rootView;
    this.controlNumberCopy = controlNumberCopy;
    this.paynetBarCodeImage = paynetBarCodeImage;
    this.referenceNumber = referenceNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
