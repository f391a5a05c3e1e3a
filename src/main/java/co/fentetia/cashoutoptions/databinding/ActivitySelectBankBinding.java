/*
 * Wraps the select bank activity layout, whose root is a ConstraintLayout, and keeps no child
 * views.
 */
package co.fentetia.cashoutoptions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySelectBankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; the cast fails if
    // the layout's root is not a ConstraintLayout.
    return new ActivitySelectBankBinding(
        (ConstraintLayout) inflater.inflate(mx.com.tala.R.layout.activity_select_bank, null, false));
  }
}
