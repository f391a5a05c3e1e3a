/*
 * Inflates the payment option detail layout and binds it, optionally adding it to a parent.
 */
package co.fentetia.common.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The layout is the detail text alone, so the root and detailText are the same view.
 */
public final class PaymentOptionItemDetailBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView detailText;

  public PaymentOptionItemDetailBinding(@NonNull TextView rootView,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.detailText = detailText;
  }

  @NonNull
  public static PaymentOptionItemDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so inflate returns the layout root, which the constructor call casts to
    // TextView; a different root type would throw ClassCastException.
    View root = inflater.inflate(mx.com.tala.R.layout.payment_option_item_detail, parent, false);
    // parent is dereferenced only here, so a null parent works only with attachToParent false.
    if (attachToParent) parent.addView(root);
    return new PaymentOptionItemDetailBinding((TextView) root, (TextView) root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
