/*
 * Inflates a result layout with a try-again button, a selfie image, a state icon with its
 * container, and a message text, all under a ConstraintLayout root. inflate finds the required
 * children in declaration order and returns an instance only when all are present; otherwise it
 * throws a NullPointerException that names the first missing id. The root is private and is
 * reached only through getRoot().
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivStateContainer;

  /**
   * This field is not a separate child: inflate assigns it the inflated root itself, so it refers
   * to the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final IncodeTextView tvMessage;

  private ApproveBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnTryAgain,
      @NonNull RoundedCornersFixedWidthSquareImage ivSelfie, @NonNull ImageView ivState,
      @NonNull RoundedCornersFixedWidthSquareImage ivStateContainer,
      @NonNull ConstraintLayout layoutContent, @NonNull IncodeTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivSelfie = ivSelfie;
    this.ivState = ivState;
    this.ivStateContainer = ivStateContainer;
    this.layoutContent = layoutContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent and without attaching, so the caller must add the
   * returned root to a container or window.
   */
  @NonNull
  public static ApproveBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_approve, null, false);
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(view, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage ivSelfie = ViewBindings.findChildViewById(view, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(view, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivStateContainer;
      RoundedCornersFixedWidthSquareImage ivStateContainer = ViewBindings.findChildViewById(view, id);
      if (ivStateContainer == null) {
        break missingId;
      }

      // There is no null check here because the value is the root, not a lookup. A root of another
      // type fails at this cast with ClassCastException, not with the missing-view exception
      // below.
      ConstraintLayout layoutContent = (ConstraintLayout) view;

      id = R.id.tvMessage;
      IncodeTextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ApproveBinding((ConstraintLayout) view, btnTryAgain, ivSelfie, ivState,
          ivStateContainer, layoutContent, tvMessage);
    }
    // The checks stop at the first null, so only one id is reported. If both ivState and tvMessage
    // were absent, id would still be ivState when control reaches this point, and tvMessage would
    // never be looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
