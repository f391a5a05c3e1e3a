/*
 * Wraps an already inflated row view and keeps its status image and its index and name text views,
 * so a caller can fill the row without repeated lookups. Instances come only from bind, which
 * finds the three children in order and throws, naming the first one that is absent.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class IndexedStatusRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final IncodeTextView tvIndex;

  @NonNull
  public final IncodeTextView tvName;

  private IndexedStatusRowBinding(@NonNull View rootView, @NonNull ImageView ivStatus,
      @NonNull IncodeTextView tvIndex, @NonNull IncodeTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Unlike the inflate methods elsewhere, bind inflates nothing: the caller passes a view it
   * already has, and the returned object keeps that exact view as its root. No cast is made on
   * rootView, so any View is accepted as the root.
   */
  @NonNull
  public static IndexedStatusRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      IncodeTextView tvIndex = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      IncodeTextView tvName = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new IndexedStatusRowBinding(rootView, ivStatus, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
