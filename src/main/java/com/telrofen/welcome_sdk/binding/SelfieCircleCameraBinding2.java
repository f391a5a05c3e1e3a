/*
 * Inflates the selfie circle-camera layout and resolves its child views into one holder, so screen
 * code reads typed fields instead of searching the view tree. Instances come only from the static
 * inflate method. It inflates the layout without a parent, looks up each child by id in a fixed
 * order and passes the results to the private constructor. A missing required view stops the build
 * with a NullPointerException naming its id, so a partly filled binding is never returned. Two
 * lookups are optional and may leave their fields null, and getRoot hands back the inflated root
 * for the caller to attach.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewlookup.ViewBindings;

/**
 * The public fields are all final and set once by the constructor, so each reference keeps
 * pointing at the view tree that inflate created for this instance.
 */
public final class SelfieCircleCameraBinding2 implements ViewBinding {
  /**
   * Same object that getRoot returns. Inflate casts the inflated view to ConstraintLayout, so a
   * layout whose root has another class fails with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so only this class can read it, yet inflate still refuses to build when the layout
   * lacks it; cameraLidBackground, cameraPreview and txtSpoofWarning follow the same rule.
   */
  @NonNull
  private LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final IncodeButton btnShutter;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @NonNull
  public final ConstraintLayout errorFeedbackView;

  @NonNull
  public final ConstraintLayout errorFeedbackViewContent;

  @NonNull
  public final ImageView ivBaseGrayCircleCameraOutline;

  /**
   * Nullable because inflate stores the result of its lookup without checking it, so any reader
   * must handle the case where the layout has no view with this id.
   */
  @Nullable
  private ImageView ivDetectingCameraOutline;

  @NonNull
  public final ImageView ivFailCameraOutline;

  @NonNull
  public final ImageView ivGetReadyCameraOutline;

  @NonNull
  public final ImageView ivGrayCircleCameraOutline;

  @NonNull
  public final ImageView ivLogoTop;

  @NonNull
  public final ImageView ivOvalFaceFrame;

  @NonNull
  public final ImageView ivOvalFaceFrameDarkOverlay;

  @NonNull
  public final ImageView ivSelfieLogoTop;

  @NonNull
  public final ImageView ivSuccessCameraOutline;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  @NonNull
  public final Guideline onboardGuideline;

  /**
   * Public and possibly null for the same reason as ivDetectingCameraOutline: its lookup in
   * inflate never breaks out, so callers must check it before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  /**
   * Not resolved by id: inflate sets it to the root view itself, so it and rootView always refer
   * to the same ConstraintLayout.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  @NonNull
  public final IncodeLottieAnimationView tutorialAnimationView;

  @NonNull
  public final IncodeTextView tvAttemptsRemaining;

  @NonNull
  public final IncodeTextView tvCustom;

  @NonNull
  public final IncodeTextView tvFeedback;

  @NonNull
  public final IncodeTextView tvScanFailedHint;

  @NonNull
  public final IncodeTextView tvScanFailedTitle;

  @NonNull
  private IncodeTextView txtSpoofWarning;

  @NonNull
  public final IncodeTextView txtTopMessage;

  /**
   * Private so that instances come only from inflate, which has already checked every argument
   * marked NonNull. Arguments are positional and many share a type, twelve ImageView and nine
   * IncodeTextView parameters, so swapping two of them still compiles. The call in inflate must
   * follow this exact order, in which rootLayout comes sixth, right after btnTryAgain, rather than
   * where its field is declared.
   */
  private SelfieCircleCameraBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull IncodeButton btnShutter, @NonNull IncodeButton btnTryAgain,
      @NonNull ConstraintLayout rootLayout, @NonNull View cameraLidBackground,
      @NonNull IncodeTextView cameraLidText, @NonNull FrameLayout cameraPreview,
      @NonNull ImageView circleMainAnchor, @NonNull OverlayWithHoleImageView circularCameraOverlay,
      @NonNull ConstraintLayout errorFeedbackView,
      @NonNull ConstraintLayout errorFeedbackViewContent,
      @NonNull ImageView ivBaseGrayCircleCameraOutline,
      @Nullable ImageView ivDetectingCameraOutline, @NonNull ImageView ivFailCameraOutline,
      @NonNull ImageView ivGetReadyCameraOutline, @NonNull ImageView ivGrayCircleCameraOutline,
      @NonNull ImageView ivLogoTop, @NonNull ImageView ivOvalFaceFrame,
      @NonNull ImageView ivOvalFaceFrameDarkOverlay, @NonNull ImageView ivSelfieLogoTop,
      @NonNull ImageView ivSuccessCameraOutline, @NonNull ImageView ivTitleIcon,
      @NonNull IncodeTextView manualCaptureInstructions, @NonNull Guideline onboardGuideline,
      @Nullable ProgressBar progressBar, @NonNull IncodeLottieAnimationView tutorialAnimationView,
      @NonNull IncodeTextView tvAttemptsRemaining, @NonNull IncodeTextView tvCustom,
      @NonNull IncodeTextView tvFeedback, @NonNull IncodeTextView tvScanFailedHint,
      @NonNull IncodeTextView tvScanFailedTitle, @NonNull IncodeTextView txtSpoofWarning,
      @NonNull IncodeTextView txtTopMessage) {
    this.rootView = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.btnTryAgain = btnTryAgain;
    this.rootLayout = rootLayout;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.errorFeedbackView = errorFeedbackView;
    this.errorFeedbackViewContent = errorFeedbackViewContent;
    this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
    // One of the two assignments that can store null, since inflate forwards its unchecked lookup
    // result here; progressBar below is the other.
    this.ivDetectingCameraOutline = ivDetectingCameraOutline;
    this.ivFailCameraOutline = ivFailCameraOutline;
    this.ivGetReadyCameraOutline = ivGetReadyCameraOutline;
    this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
    this.ivLogoTop = ivLogoTop;
    this.ivOvalFaceFrame = ivOvalFaceFrame;
    this.ivOvalFaceFrameDarkOverlay = ivOvalFaceFrameDarkOverlay;
    this.ivSelfieLogoTop = ivSelfieLogoTop;
    this.ivSuccessCameraOutline = ivSuccessCameraOutline;
    this.ivTitleIcon = ivTitleIcon;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.onboardGuideline = onboardGuideline;
    this.progressBar = progressBar;
    this.tutorialAnimationView = tutorialAnimationView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.tvScanFailedHint = tvScanFailedHint;
    this.tvScanFailedTitle = tvScanFailedTitle;
    this.txtSpoofWarning = txtSpoofWarning;
    this.txtTopMessage = txtTopMessage;
  }

  /**
   * Returns the root created by inflate. Because it was inflated without a parent, it shows
   * nothing until the caller attaches it, for example through setContentView or by adding it to a
   * container.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a new view tree, so two calls give two independent bindings that share no
   * views. The work runs in three steps that must stay in this order: inflate, resolve every child
   * against the new root, then construct.
   */
  @NonNull
  public static SelfieCircleCameraBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached. With no
    // parent, the layout_ attributes on the XML root are not turned into LayoutParams, so whoever
    // attaches it supplies the root's size and position.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera_v1, null, false);
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run top to bottom and stop at the first null. If btnShutter and tvFeedback were both
    // absent, the error would name only btnShutter, and fixing it would reveal tvFeedback on the
    // next run.
    missingId: {
      id = R.id.bgSpoofWarning;
      // The cast runs before the null check. Casting null is legal in Java, but a view with this
      // id of another class throws ClassCastException here rather than reaching the throw at the
      // end.
      LinearLayout bgSpoofWarning = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      IncodeButton btnShutter = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnTryAgain == null) {
        break missingId;
      }

      // No id is assigned because this step cannot break. If the root is not a ConstraintLayout
      // the cast throws ClassCastException, and the lookups after it are never attempted.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Declared as plain View, so a widget of any class at this id is accepted with no cast. This
      // id and the next two use underscores, unlike the field names, so searching by field name
      // will not find them.
      id = R.id.camera_lid_background;
      View cameraLidBackground = ViewBindings.findChildViewById(id, rootView);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay =
          (OverlayWithHoleImageView) ViewBindings.findChildViewById(id, rootView);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.errorFeedbackView;
      ConstraintLayout errorFeedbackView = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (errorFeedbackView == null) {
        break missingId;
      }

      id = R.id.errorFeedbackViewContent;
      ConstraintLayout errorFeedbackViewContent =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (errorFeedbackViewContent == null) {
        break missingId;
      }

      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView ivBaseGrayCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBaseGrayCircleCameraOutline == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      ImageView ivDetectingCameraOutline =
          (ImageView) ViewBindings.findChildViewById(R.id.ivDetectingCameraOutline, rootView);

      // The optional lookup just above does not assign id, which is harmless because it never
      // breaks. Making it required would need its own id assignment, or the error would name
      // ivBaseGrayCircleCameraOutline instead.
      id = R.id.ivFailCameraOutline;
      ImageView ivFailCameraOutline = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFailCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView ivGetReadyCameraOutline = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGetReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView ivGrayCircleCameraOutline = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivGrayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ivOvalFaceFrame = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivOvalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrameDarkOverlay;
      ImageView ivOvalFaceFrameDarkOverlay = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivOvalFaceFrameDarkOverlay == null) {
        break missingId;
      }

      id = R.id.ivSelfieLogoTop;
      ImageView ivSelfieLogoTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSelfieLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView ivSuccessCameraOutline = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSuccessCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions =
          (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // The XML id onboard_sdk_guideline does not follow the field name, so renaming the id or the
      // field means updating this lookup by hand.
      id = R.id.onboard_sdk_guideline;
      Guideline onboardGuideline = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (onboardGuideline == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.progressBar, rootView);

      id = R.id.tutorialAnimationView;
      IncodeLottieAnimationView tutorialAnimationView =
          (IncodeLottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (tutorialAnimationView == null) {
        break missingId;
      }

      id = R.id.tvAttemptsRemaining;
      IncodeTextView tvAttemptsRemaining = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvScanFailedHint;
      IncodeTextView tvScanFailedHint = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvScanFailedHint == null) {
        break missingId;
      }

      id = R.id.tvScanFailedTitle;
      IncodeTextView tvScanFailedTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvScanFailedTitle == null) {
        break missingId;
      }

      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means every field marked NonNull has a
      // value.
      id = R.id.txtTopMessage;
      IncodeTextView txtTopMessage = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTopMessage == null) {
        break missingId;
      }

      // The same cast already succeeded when rootLayout was set, so it cannot fail here, and
      // rootView and rootLayout are passed as one object.
      return new SelfieCircleCameraBinding2((ConstraintLayout) rootView, bgSpoofWarning,
          bottomContainer, btnShutter, btnTryAgain, rootLayout, cameraLidBackground, cameraLidText,
          cameraPreview, circleMainAnchor, circularCameraOverlay, errorFeedbackView,
          errorFeedbackViewContent, ivBaseGrayCircleCameraOutline, ivDetectingCameraOutline,
          ivFailCameraOutline, ivGetReadyCameraOutline, ivGrayCircleCameraOutline, ivLogoTop,
          ivOvalFaceFrame, ivOvalFaceFrameDarkOverlay, ivSelfieLogoTop, ivSuccessCameraOutline,
          ivTitleIcon, manualCaptureInstructions, onboardGuideline, progressBar,
          tutorialAnimationView, tvAttemptsRemaining, tvCustom, tvFeedback, tvScanFailedHint,
          tvScanFailedTitle, txtSpoofWarning, txtTopMessage);
    }
    // After a break, id still holds the last id assigned, which is the missing one.
    // getResourceName turns that number into its package:type/entry name, so the message shows a
    // name ending in something like id/btnShutter rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate declares no throws clause; nothing partial escapes,
    // and the inflated tree is simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
