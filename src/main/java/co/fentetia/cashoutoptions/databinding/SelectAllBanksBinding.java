/*
 * Inflates the select all banks card and keeps its root CardView and the select_all_text view; the
 * card is added to the parent only when asked and a parent exists.
 */
package co.fentetia.cashoutoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


public final class SelectAllBanksBinding implements androidx.viewbinding.ViewBinding {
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


  @NonNull
  public static SelectAllBanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(mx.com.tala.R.layout.select_all_banks, parent, false);
    // With a null parent the view is left detached even if attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // The root is cast to CardView, so the layout's root must be one, and the text view is looked
    // up by id anywhere under it.
    return new SelectAllBanksBinding((CardView) root, root.findViewById(mx.com.tala.R.id.select_all_text));
  }
}
