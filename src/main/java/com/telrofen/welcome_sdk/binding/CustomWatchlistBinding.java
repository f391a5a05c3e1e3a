/*
 * Inflates a small layout that holds an icon image and a title text under a ConstraintLayout root.
 * It returns a binding only when both children are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomWatchlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IncodeTextView tvTitle;

  private CustomWatchlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without a parent, so the result is detached. The icon is checked first,
   * so if both children are missing, the message names ivIcon.
   */
  @NonNull
  public static CustomWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_custom_watchlist, null, false);
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new CustomWatchlistBinding((ConstraintLayout) view, ivIcon, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
