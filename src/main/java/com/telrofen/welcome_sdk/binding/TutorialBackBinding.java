/*
 * Inflates the onboard_sdk_activity_tutorial_back layout and keeps references to its continue
 * button, top logo, animation view, title and two subtitles. inflate verifies every child in a
 * fixed order and either returns the binding or throws an exception naming the first missing id.
 * getRoot hands the unattached tree to the caller.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * This field is private, so only this class can read it, yet inflate still requires the view to
   * exist; the same holds for both subtitle fields.
   */
  @NonNull
  private final ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private final IncodeTextView tvSubtitle1;

  @NonNull
  private final IncodeTextView tvSubtitle2;

  @NonNull
  public final IncodeTextView tvTitle;

  private TutorialBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnContinue, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView,
      @NonNull IncodeTextView tvSubtitle1, @NonNull IncodeTextView tvSubtitle2,
      @NonNull IncodeTextView tvTitle) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TutorialBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree stays detached until the caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_back, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      IncodeTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      IncodeTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found by this point. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new TutorialBackBinding((ConstraintLayout) rootView, btnContinue, ivLogoTop,
          lottieAnimationView, tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // id still holds the lookup that failed, so a layout missing lottieAnimationView gives a
    // message ending in id/lottieAnimationView. When several views are absent, an earlier check
    // such as btnContinue is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
