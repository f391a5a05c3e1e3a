/*
 * Inflates a layout whose root is a single ComposeView and always attaches it to the given card
 * view. That one view is exposed both as the root and as composeView.
 */
package co.fentetia.atlas.loans.card.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import co.fentetia.views.mvvm.LifeCycleOwnerCardView;

import ja.ViewBinding;

import mx.com.tala.R;

public final class ComposeLoanCardViewBinding implements ViewBinding {
  public final ComposeView rootView;

  public final ComposeView composeView;

  public ComposeLoanCardViewBinding(ComposeView rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  public static ComposeLoanCardViewBinding inflate(LayoutInflater inflater,
      LifeCycleOwnerCardView parent) {
    View root = inflater.inflate(R.layout.compose_loan_card_view, parent, false);
    // Attachment happens unconditionally, so each call adds one more child to parent.
    parent.addView(root);

    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a ComposeView; any other root type throws
    // ClassCastException.
    ComposeView composeView = (ComposeView) root;

    // Both constructor arguments are the same object, so rootView and composeView always refer to
    // one view.
    return new ComposeLoanCardViewBinding(composeView, composeView);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
