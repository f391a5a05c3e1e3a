package co.fentetia.atlas.loans.card.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ja.ViewBinding;

public final class CardOfferBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button actionBtnSecondaryLpro;

  /**
   * The primary button and both text views are accepted but dropped, so only root and the
   * secondary button are reachable.
   */
  public CardOfferBinding(ConstraintLayout root, Button actionBtnPrimaryLpro,
      Button actionBtnSecondaryLpro, TextView txtSubtitleLpro,
      TextView txtTitleLpro) {
    this.root = root;
    this.actionBtnSecondaryLpro = actionBtnSecondaryLpro;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
