/*
 * Inflates the onboard_sdk_activity_qr_scan layout and gathers its camera container, status texts,
 * buttons, scan-window overlays and vignette views into one binding. inflate looks up each id in
 * order and breaks out at the first absent view, throwing with that view's resource name;
 * otherwise it builds the binding through the private constructor. The fields rootView and root
 * both refer to the same inflated root view. The class only holds references and changes nothing
 * on the views.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewutils.ViewLookup;

public final class QrScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private with no accessor here, but inflate still requires it, so the layout must keep a view
   * with this id.
   */
  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnNeedHelp;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * Also private, yet required: a layout without camera_preview makes inflate throw even though
   * callers cannot reach this field.
   */
  @NonNull
  private FrameLayout cameraPreview;

  @NonNull
  public final IncodeTextView feedbackTopMessage;

  @NonNull
  public final FrameLayout modalScreensContainer;

  /**
   * The same object as rootView, since inflate casts the inflated root for both; either name
   * reaches the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so its lookup has no cast and any view type under this id is accepted;
   * scanWindowOverlay below works the same way.
   */
  @NonNull
  public final View scanWindowBackground;

  @NonNull
  public final View scanWindowOverlay;

  @NonNull
  public final IncodeTextView tvStatus;

  @NonNull
  public final VignetteView vignette;

  @NonNull
  public final FlashingBorderView vignetteFlashingBorder;

  /**
   * Called only from inflate once every lookup has produced a non-null view.
   */
  private QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull IncodeButton btnNeedHelp, @NonNull IncodeButton btnTryAgain,
      @NonNull FrameLayout cameraPreview, @NonNull IncodeTextView feedbackTopMessage,
      @NonNull FrameLayout modalScreensContainer, @NonNull ConstraintLayout root,
      @NonNull View scanWindowBackground, @NonNull View scanWindowOverlay,
      @NonNull IncodeTextView tvStatus, @NonNull VignetteView vignette,
      @NonNull FlashingBorderView vignetteFlashingBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNeedHelp = btnNeedHelp;
    this.btnTryAgain = btnTryAgain;
    this.cameraPreview = cameraPreview;
    this.feedbackTopMessage = feedbackTopMessage;
    this.modalScreensContainer = modalScreensContainer;
    this.root = root;
    this.scanWindowBackground = scanWindowBackground;
    this.scanWindowOverlay = scanWindowOverlay;
    this.tvStatus = tvStatus;
    this.vignette = vignette;
    this.vignetteFlashingBorder = vignetteFlashingBorder;
  }

  /**
   * The caller must attach this root itself, because inflate passes no parent to the inflater.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the tree stays detached until the caller
    // places getRoot somewhere.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qr_scan, null, false);
    int id;
    // The id of the current lookup is kept so a missing view can be named in the error.
    missingId: {
      // Lookups run in this order and the first null wins; with btnClose and tvStatus both
      // missing, only btnClose is named.
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNeedHelp;
      IncodeButton btnNeedHelp = (IncodeButton) ViewLookup.findChildViewById(id, rootView);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = (IncodeButton) ViewLookup.findChildViewById(id, rootView);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.feedbackTopMessage;
      IncodeTextView feedbackTopMessage = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (feedbackTopMessage == null) {
        break missingId;
      }

      id = R.id.modalScreensContainer;
      FrameLayout modalScreensContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (modalScreensContainer == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail; id is left unchanged because this step has no break, and
      // the next lookup sets id before it can break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scanWindowBackground;
      // No cast here, so this lookup can only fail through a null result, never through a
      // ClassCastException.
      View scanWindowBackground = ViewLookup.findChildViewById(id, rootView);
      if (scanWindowBackground == null) {
        break missingId;
      }

      id = R.id.scanWindowOverlay;
      View scanWindowOverlay = ViewLookup.findChildViewById(id, rootView);
      if (scanWindowOverlay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      IncodeTextView tvStatus = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vignette;
      VignetteView vignette = (VignetteView) ViewLookup.findChildViewById(id, rootView);
      if (vignette == null) {
        break missingId;
      }

      id = R.id.vignetteFlashingBorder;
      FlashingBorderView vignetteFlashingBorder = (FlashingBorderView) ViewLookup.findChildViewById(id, rootView);
      if (vignetteFlashingBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast at the root assignment above
      // already throws before this line.
      return new QrScanBinding((ConstraintLayout) rootView, btnClose, btnNeedHelp, btnTryAgain,
          cameraPreview, feedbackTopMessage, modalScreensContainer, root, scanWindowBackground,
          scanWindowOverlay, tvStatus, vignette, vignetteFlashingBorder);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
