/*
 * Binds an existing two-column row and keeps its name and value text views as public fields next
 * to the root. bind checks the name and then the value, and throws, naming the id, if either is
 * absent; nothing is inflated here.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class NameValueRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeTextView tvName;

  @NonNull
  public final IncodeTextView tvValue;

  private NameValueRowBinding(@NonNull View rootView, @NonNull IncodeTextView tvName,
      @NonNull IncodeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * If both children are missing, only the name id is reported, because the checks stop at the
   * first failure; the root is stored as given, without a cast.
   */
  @NonNull
  public static NameValueRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView tvValue = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new NameValueRowBinding(rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
