/*
 * Inflates the circular selfie camera layout and gathers its preview, overlays, outline images,
 * buttons, feedback texts and error panel into one object, so screen code can reach each view
 * without searching. inflate looks up every child in a fixed order inside a labelled block and
 * remembers which id it is checking. The first required view that is absent breaks out, and its id
 * is turned into an exception message. Two views, the detecting outline and the progress bar, are
 * optional and may be null. Both nested layouts are wrapped in LinearLayoutBinding objects, and
 * cameraRoot is the same object as root.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfieCircleCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private final LinearLayout bgSpoofWarning;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageButton btnShutter;

  @NonNull
  public final IncodeButton btnTryAgain;

  @NonNull
  private final ConstraintLayout buttonContainer;

  /**
   * Holds the same ConstraintLayout instance as root, because inflate fills it from the root view
   * itself rather than from a child lookup.
   */
  @NonNull
  private final ConstraintLayout cameraRoot;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  private final View cameraLidBackground;

  @NonNull
  public final IncodeTextView cameraLidText;

  @NonNull
  private final FrameLayout cameraPreview;

  @NonNull
  public final ImageView circleMainAnchor;

  @NonNull
  public final OverlayWithHoleImageView circularCameraOverlay;

  @NonNull
  public final ConstraintLayout errorFeedbackView;

  @NonNull
  public final ConstraintLayout errorFeedbackViewContent;

  @NonNull
  public final ImageView baseGrayCircleCameraOutline;

  /**
   * Null when the inflated layout has no view with this id; inflate does not require it, so every
   * use must check for null first.
   */
  @Nullable
  private final ImageView detectingCameraOutline;

  @NonNull
  public final ImageView failCameraOutline;

  @NonNull
  public final ImageView getReadyCameraOutline;

  @NonNull
  public final ImageView grayCircleCameraOutline;

  @NonNull
  public final ImageView logoTopV2;

  @NonNull
  public final ImageView logoTopV2ErrorFeedback;

  @NonNull
  public final ImageView ovalFaceFrame;

  @NonNull
  public final ImageView ovalFaceFrameDarkOverlay;

  @NonNull
  public final ImageView selfieLogoTop;

  @NonNull
  public final ImageView successCameraOutline;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Wraps the view found under its id, which must be a LinearLayout or inflate fails with
   * ClassCastException; the error-feedback field below is built the same way.
   */
  @NonNull
  public final LinearLayoutBinding verifiedByIncode;

  @NonNull
  public final LinearLayoutBinding verifiedByIncodeErrorFeedback;

  @NonNull
  public final IncodeTextView manualCaptureInstructions;

  @NonNull
  public final Guideline guideline;

  /**
   * Optional like the detecting outline, so it is null whenever the inflated layout lacks a view
   * with this id.
   */
  @Nullable
  public final ProgressBar progressBar;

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
  private final IncodeTextView txtSpoofWarning;

  /**
   * Only code in this class can call this private constructor. It stores the views as given and
   * relies on inflate for every check. The argument order must match the call in inflate, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private SelfieCircleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgSpoofWarning, @NonNull LinearLayout bottomContainer,
      @NonNull ImageButton btnShutter, @NonNull IncodeButton btnTryAgain,
      @NonNull ConstraintLayout buttonContainer, @NonNull ConstraintLayout cameraRoot,
      @NonNull View cameraLidBackground, @NonNull IncodeTextView cameraLidText,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView circleMainAnchor,
      @NonNull OverlayWithHoleImageView circularCameraOverlay, @NonNull ConstraintLayout errorFeedbackView,
      @NonNull ConstraintLayout errorFeedbackViewContent,
      @NonNull ImageView baseGrayCircleCameraOutline,
      @Nullable ImageView detectingCameraOutline, @NonNull ImageView failCameraOutline,
      @NonNull ImageView getReadyCameraOutline, @NonNull ImageView grayCircleCameraOutline,
      @NonNull ImageView logoTopV2, @NonNull ImageView logoTopV2ErrorFeedback,
      @NonNull ImageView ovalFaceFrame, @NonNull ImageView ovalFaceFrameDarkOverlay,
      @NonNull ImageView selfieLogoTop, @NonNull ImageView successCameraOutline,
      @NonNull ImageView titleIcon, @NonNull LinearLayoutBinding verifiedByIncode,
      @NonNull LinearLayoutBinding verifiedByIncodeErrorFeedback,
      @NonNull IncodeTextView manualCaptureInstructions, @NonNull Guideline guideline,
      @Nullable ProgressBar progressBar, @NonNull IncodeLottieAnimationView tutorialAnimationView,
      @NonNull IncodeTextView tvAttemptsRemaining, @NonNull IncodeTextView tvCustom,
      @NonNull IncodeTextView tvFeedback, @NonNull IncodeTextView tvScanFailedHint,
      @NonNull IncodeTextView tvScanFailedTitle, @NonNull IncodeTextView txtSpoofWarning) {
    // These are plain assignments with no validation; the non-null promises on the parameters rest
    // entirely on the checks in inflate.
    this.root = rootView;
    this.bgSpoofWarning = bgSpoofWarning;
    this.bottomContainer = bottomContainer;
    this.btnShutter = btnShutter;
    this.btnTryAgain = btnTryAgain;
    this.buttonContainer = buttonContainer;
    this.cameraRoot = cameraRoot;
    this.cameraLidBackground = cameraLidBackground;
    this.cameraLidText = cameraLidText;
    this.cameraPreview = cameraPreview;
    this.circleMainAnchor = circleMainAnchor;
    this.circularCameraOverlay = circularCameraOverlay;
    this.errorFeedbackView = errorFeedbackView;
    this.errorFeedbackViewContent = errorFeedbackViewContent;
    this.baseGrayCircleCameraOutline = baseGrayCircleCameraOutline;
    this.detectingCameraOutline = detectingCameraOutline;
    this.failCameraOutline = failCameraOutline;
    this.getReadyCameraOutline = getReadyCameraOutline;
    this.grayCircleCameraOutline = grayCircleCameraOutline;
    this.logoTopV2 = logoTopV2;
    this.logoTopV2ErrorFeedback = logoTopV2ErrorFeedback;
    this.ovalFaceFrame = ovalFaceFrame;
    this.ovalFaceFrameDarkOverlay = ovalFaceFrameDarkOverlay;
    this.selfieLogoTop = selfieLogoTop;
    this.successCameraOutline = successCameraOutline;
    this.titleIcon = titleIcon;
    this.verifiedByIncode = verifiedByIncode;
    this.verifiedByIncodeErrorFeedback = verifiedByIncodeErrorFeedback;
    this.manualCaptureInstructions = manualCaptureInstructions;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.tutorialAnimationView = tutorialAnimationView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvCustom = tvCustom;
    this.tvFeedback = tvFeedback;
    this.tvScanFailedHint = tvScanFailedHint;
    this.tvScanFailedTitle = tvScanFailedTitle;
    this.txtSpoofWarning = txtSpoofWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SelfieCircleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned unattached, and the caller
    // must place getRoot() into a window or container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that failed; the return at the end of the block skips the throw below.
    missingId: {
      id = R.id.bgSpoofWarning;
      // The lookup searches the descendants of rootView and returns null when none carries the id.
      // The result is cast to the declared type on assignment, so a view of another class raises
      // ClassCastException instead of the missing-view error.
      LinearLayout bgSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (bgSpoofWarning == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      ImageButton btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Reuses the root instead of looking up a child, so no null check or id change is needed.
      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout, and
      // it does so before any later view is checked.
      ConstraintLayout cameraRoot = (ConstraintLayout) rootView;

      id = R.id.camera_lid_background;
      View cameraLidBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidBackground == null) {
        break missingId;
      }

      id = R.id.camera_lid_text;
      IncodeTextView cameraLidText = ViewBindings.findChildViewById(rootView, id);
      if (cameraLidText == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleMainAnchor;
      ImageView circleMainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (circleMainAnchor == null) {
        break missingId;
      }

      id = R.id.circularCameraOverlay;
      OverlayWithHoleImageView circularCameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circularCameraOverlay == null) {
        break missingId;
      }

      id = R.id.errorFeedbackView;
      ConstraintLayout errorFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (errorFeedbackView == null) {
        break missingId;
      }

      id = R.id.errorFeedbackViewContent;
      ConstraintLayout errorFeedbackViewContent = ViewBindings.findChildViewById(rootView, id);
      if (errorFeedbackViewContent == null) {
        break missingId;
      }

      // The field name drops the iv prefix that this id carries; the other outline, logo and
      // title-icon ids below follow the same pattern, so search by id when editing the layout.
      id = R.id.ivBaseGrayCircleCameraOutline;
      ImageView baseGrayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (baseGrayCircleCameraOutline == null) {
        break missingId;
      }

      // Optional view, may be null
      ImageView detectingCameraOutline = ViewBindings.findChildViewById(rootView, R.id.ivDetectingCameraOutline);

      // The optional outline fetched just above leaves id unchanged, so its absence can neither
      // stop construction nor appear in the error message.
      id = R.id.ivFailCameraOutline;
      ImageView failCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (failCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGetReadyCameraOutline;
      ImageView getReadyCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (getReadyCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivGrayCircleCameraOutline;
      ImageView grayCircleCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (grayCircleCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivLogoTopV2;
      ImageView logoTopV2 = ViewBindings.findChildViewById(rootView, id);
      if (logoTopV2 == null) {
        break missingId;
      }

      id = R.id.ivLogoTopV2ErrorFeedback;
      ImageView logoTopV2ErrorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (logoTopV2ErrorFeedback == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrame;
      ImageView ovalFaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (ovalFaceFrame == null) {
        break missingId;
      }

      id = R.id.ivOvalFaceFrameDarkOverlay;
      ImageView ovalFaceFrameDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ovalFaceFrameDarkOverlay == null) {
        break missingId;
      }

      id = R.id.ivSelfieLogoTop;
      ImageView selfieLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (selfieLogoTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessCameraOutline;
      ImageView successCameraOutline = ViewBindings.findChildViewById(rootView, id);
      if (successCameraOutline == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.ivVerifiedByIncode;
      // Fetched as a plain View because it is cast and wrapped only after the null check.
      View ivVerifiedByIncode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedByIncode == null) {
        break missingId;
      }
      // If the view under this id is not a LinearLayout, the cast throws ClassCastException
      // directly rather than producing the missing-id message.
      LinearLayoutBinding verifiedByIncode = new LinearLayoutBinding((LinearLayout) ivVerifiedByIncode);

      id = R.id.ivVerifiedByIncodeErrorFeedback;
      View ivVerifiedByIncodeErrorFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedByIncodeErrorFeedback == null) {
        break missingId;
      }
      LinearLayoutBinding verifiedByIncodeErrorFeedback =
          new LinearLayoutBinding((LinearLayout) ivVerifiedByIncodeErrorFeedback);

      id = R.id.manualCaptureInstructions;
      IncodeTextView manualCaptureInstructions = ViewBindings.findChildViewById(rootView, id);
      if (manualCaptureInstructions == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child, so a layout without this id fails inflate
      // at this step.
      id = R.id.onboard_sdk_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Optional view, may be null
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);

      // The optional progress bar fetched above does not touch id, so id still holds the guideline
      // id until this assignment replaces it.
      id = R.id.tutorialAnimationView;
      IncodeLottieAnimationView tutorialAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnimationView == null) {
        break missingId;
      }

      id = R.id.tvAttemptsRemaining;
      IncodeTextView tvAttemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      IncodeTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      IncodeTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvScanFailedHint;
      IncodeTextView tvScanFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailedHint == null) {
        break missingId;
      }

      id = R.id.tvScanFailedTitle;
      IncodeTextView tvScanFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFailedTitle == null) {
        break missingId;
      }

      // This is the last required check. Once it passes, every constructor argument is non-null
      // except the two optional views.
      id = R.id.txtSpoofWarning;
      IncodeTextView txtSpoofWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSpoofWarning == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again here, so root and cameraRoot refer to one
      // object; the arguments follow the constructor's parameter order exactly.
      return new SelfieCircleCameraBinding((ConstraintLayout) rootView, bgSpoofWarning,
          bottomContainer, btnShutter, btnTryAgain, buttonContainer, cameraRoot,
          cameraLidBackground, cameraLidText, cameraPreview, circleMainAnchor, circularCameraOverlay,
          errorFeedbackView, errorFeedbackViewContent, baseGrayCircleCameraOutline,
          detectingCameraOutline, failCameraOutline, getReadyCameraOutline, grayCircleCameraOutline,
          logoTopV2, logoTopV2ErrorFeedback, ovalFaceFrame, ovalFaceFrameDarkOverlay,
          selfieLogoTop, successCameraOutline, titleIcon, verifiedByIncode,
          verifiedByIncodeErrorFeedback, manualCaptureInstructions, guideline, progressBar,
          tutorialAnimationView, tvAttemptsRemaining, tvCustom, tvFeedback, tvScanFailedHint,
          tvScanFailedTitle, txtSpoofWarning);
    }
    // Reached only through a break. getResourceName turns the saved id into a name of the form
    // package:id/entry, so a missing tvFeedback gives a message ending in id/tvFeedback. When
    // several views are missing, only the first in lookup order is reported; with both btnShutter
    // and tvFeedback absent, the message names btnShutter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
