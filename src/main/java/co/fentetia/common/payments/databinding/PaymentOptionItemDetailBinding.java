package co.fentetia.common.payments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ja.a_2;

/**
 * Has no bind or inflate; callers construct it directly with both views already resolved.
 */
public final class PaymentOptionItemDetailBinding implements a_2 {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView detailText;

  public PaymentOptionItemDetailBinding(@NonNull TextView rootView,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
