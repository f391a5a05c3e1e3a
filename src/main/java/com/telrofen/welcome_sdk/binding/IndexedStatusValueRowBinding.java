/*
 * Binds an existing row view that shows a status image, an index, a name and a value, and keeps
 * the four children together for the caller. bind looks them up in the order status, index, name,
 * value. It builds the object only when every one is found, and otherwise throws with the resource
 * name of the first missing id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class IndexedStatusValueRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final IncodeTextView tvIndex;

  @NonNull
  public final IncodeTextView tvName;

  @NonNull
  public final IncodeTextView tvValue;

  private IndexedStatusValueRowBinding(@NonNull View rootView, @NonNull ImageView ivStatus,
      @NonNull IncodeTextView tvIndex, @NonNull IncodeTextView tvName,
      @NonNull IncodeTextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The passed view is kept unchanged as the root; binding the same view twice yields two objects
   * that hold the same children.
   */
  @NonNull
  public static IndexedStatusValueRowBinding bind(@NonNull View rootView) {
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

      // tvValue is the only lookup beyond those of the status-row bind; a layout without it fails
      // here, after the first three lookups have succeeded.
      id = R.id.tvValue;
      IncodeTextView tvValue = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new IndexedStatusValueRowBinding(rootView, ivStatus, tvIndex, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
