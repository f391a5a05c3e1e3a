package co.fentetia.common.payments.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

/**
 * The views of payment_details_card_view that PaymentDetailsCardView keeps; the card looks them up
 * itself and hands them in.
 */
public final class PaymentDetailsCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountEditTextButton;

  @NonNull
  public final Group amountGroup;

  @NonNull
  public final TextView amountSubtitle;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final Group groupBarCode;

  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final FrameLayout paymentDetailsContainer;

  @NonNull
  public final AppCompatTextView tvBarcode;

  public PaymentDetailsCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountEditTextButton, @NonNull Group amountGroup,
      @NonNull TextView amountSubtitle, @NonNull TextView amountView, @NonNull Group groupBarCode,
      @NonNull AppCompatImageView imgBarcode, @NonNull FrameLayout paymentDetailsContainer,
      @NonNull AppCompatTextView tvBarcode) {
    this.rootView = rootView;
    this.amountEditTextButton = amountEditTextButton;
    this.amountGroup = amountGroup;
    this.amountSubtitle = amountSubtitle;
    this.amountView = amountView;
    this.groupBarCode = groupBarCode;
    this.imgBarcode = imgBarcode;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.tvBarcode = tvBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
