package co.fentetia.common.payments.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The views of payment_details_view_ph_cebuana that PaymentDetailsViewPhCebuana keeps; the view
 * looks them up itself and hands them in.
 */
public final class PaymentDetailsViewPhCebuanaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton controlNumberCopy;

  @NonNull
  public final TextView controlNumberText;

  public PaymentDetailsViewPhCebuanaBinding(@NonNull View rootView,
      @NonNull ImageButton controlNumberCopy, @NonNull TextView controlNumberText) {
    this.rootView = rootView;
    this.controlNumberCopy = controlNumberCopy;
    this.controlNumberText = controlNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
