/*
 * Inflates the selfie tutorial layout and binds eight child views, among them an
 * IncodeLottieAnimationView, through the static inflate method, the only way to create an
 * instance. Each child is required and checked in order, and the first missing one ends the build
 * with a NullPointerException that names its id. The constructor takes the found views
 * positionally, and getRoot returns the detached root for the caller to attach.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewlookup.ViewBindings;

public final class TutorialSelfieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final ImageView ivAge;

  /**
   * Private, but inflate still fails without it; onboardGuideline4 is held the same way.
   */
  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final IncodeLottieAnimationView lottieAnimationView;

  @NonNull
  private Guideline onboardGuideline4;

  /**
   * Typed as plain TextView, unlike tvSubtitle and tvTitle, so inflate casts this id to TextView
   * and any TextView subclass there is accepted.
   */
  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final IncodeTextView tvSubtitle;

  @NonNull
  public final IncodeTextView tvTitle;

  /**
   * Private. ivAge and ivLogoTop are both ImageView, and tvSubtitle and tvTitle are both
   * IncodeTextView, so swapped arguments in inflate's call would compile and bind the wrong views.
   */
  private TutorialSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivAge, @NonNull ImageView ivLogoTop,
      @NonNull IncodeLottieAnimationView lottieAnimationView, @NonNull Guideline onboardGuideline4,
      @NonNull TextView tvInstructions, @NonNull IncodeTextView tvSubtitle,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAge = ivAge;
    this.ivLogoTop = ivLogoTop;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardGuideline4 = onboardGuideline4;
    this.tvInstructions = tvInstructions;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is returned unattached and its XML layout_ attributes
    // are not applied.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_selfie, null, false);
    // Leaving the block means the view with the current id is missing.
    int id;
    // There are eight required lookups. If tvSubtitle and tvTitle are both missing, only
    // tvSubtitle is reported, because the first null breaks out.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      IncodeLottieAnimationView lottieAnimationView =
          (IncodeLottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The XML id onboard_sdk_guideline4 differs from the field name onboardGuideline4, so a
      // search by field name will not find it.
      id = R.id.onboard_sdk_guideline4;
      Guideline onboardGuideline4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (onboardGuideline4 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      IncodeTextView tvSubtitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has been found by this point. The root cast is the last step that can still
      // throw, with ClassCastException if the root is not a ConstraintLayout.
      return new TutorialSelfieBinding((ConstraintLayout) rootView, btnContinue, ivAge, ivLogoTop,
          lottieAnimationView, onboardGuideline4, tvInstructions, tvSubtitle, tvTitle);
    }
    // id names the lookup that hit null, turned into its resource name by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
