/*
 * Inflates the onboard_sdk_activity_qr_tip layout and returns its continue button, logo, animation
 * and two texts in one binding, throwing with the resource name of the first view it cannot find.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewutils.ViewLookup;

public final class QrTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Private with no accessor, as are lottieAnimationView, subtitle and title below; all four are
   * still required, so inflate fails if the layout drops any of them.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  private IncodeTextView title;

  private QrTipBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivLogoTop, @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be attached by the caller
    // through getRoot.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, null, false);
    int id;
    // The id of the current lookup is kept so a missing view can be named in the error.
    missingId: {
      // The order below decides which id is reported: if btnContinue and title were both missing,
      // only btnContinue appears in the error.
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewLookup.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = (IncodeLottieAnimationView) ViewLookup.findChildViewById(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new QrTipBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop, lottieAnimationView,
          subtitle, title);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
