/*
 * Wraps the offer card layout. inflate creates it for an optional parent, finds a title, a
 * subtitle and two action buttons by ID, and stores them under role names. The primary button
 * becomes actionButton and the secondary becomes helpWithPaymentButton.
 */
package co.fentetia.atlas.loans.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ja.ViewBinding;

import mx.com.tala.R;

public final class CardOfferBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button actionButton;

  public final Button helpWithPaymentButton;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter names follow the layout IDs while fields use role names, and the link between the
   * two is only the argument position.
   */
  public CardOfferBinding(ConstraintLayout root, Button actionBtnPrimaryLpro,
      Button actionBtnSecondaryLpro, TextView txtSubtitleLpro,
      TextView txtTitleLpro) {
    this.root = root;
    this.actionButton = actionBtnPrimaryLpro;
    this.helpWithPaymentButton = actionBtnSecondaryLpro;
    this.subtitleText = txtSubtitleLpro;
    this.titleText = txtTitleLpro;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /** Inflates card_offer into the parent (attached when attachToParent is true) and binds its views. */
  public static CardOfferBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, while the
    // parent still supplies layout params. Attaching is then done explicitly below.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.card_offer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return new CardOfferBinding(root, root.findViewById(R.id.action_btn_primary_lpro),
        root.findViewById(R.id.action_btn_secondary_lpro),
        root.findViewById(R.id.txt_subtitle_lpro), root.findViewById(R.id.txt_title_lpro));
  }
}
