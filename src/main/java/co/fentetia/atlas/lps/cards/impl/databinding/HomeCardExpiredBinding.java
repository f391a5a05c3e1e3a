/*
 * Holds a LinearLayout root and a Button for an expired home card; it offers no inflate or bind,
 * so whoever builds it must supply both views.
 */
package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class HomeCardExpiredBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button expiredButton;

  public HomeCardExpiredBinding(@NonNull LinearLayout rootView, @NonNull Button expiredButton) {
    this.rootView = rootView;
    this.expiredButton = expiredButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
