/*
 * Inflates the validating-tax-id fragment layout and exposes its icon and title. inflate resolves
 * the two ids in order and builds the binding, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValidatingTaxIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private ValidatingTaxIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatingTaxIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is not attached to parent (attachToRoot is false); parent, which may be null, only
    // supplies the root's LayoutParams.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_validating_tax_id, parent, false);
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out of this block, skipping the return, with id left on the missing
    // view's id for the throw.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the layout's root element must be a ConstraintLayout for the cast.
      return new ValidatingTaxIdBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // Reached only via a break; getResourceName turns the id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
