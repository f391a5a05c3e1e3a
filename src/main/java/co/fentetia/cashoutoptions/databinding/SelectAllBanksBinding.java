package co.fentetia.cashoutoptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the select-all card: a CardView root plus the text view reached through its public
 * field.
 */
public final class SelectAllBanksBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView selectAllText;

  public SelectAllBanksBinding(@NonNull CardView rootView, @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
