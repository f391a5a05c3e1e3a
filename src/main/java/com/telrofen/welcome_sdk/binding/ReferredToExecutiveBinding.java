/*
 * Inflates the onboard_sdk_activity_referred_to_executive layout and collects its front and back
 * ID previews, per-side status containers, icons and texts, plus a header and a continue button.
 * The static inflate method looks up each id in order; the first one that comes back null stops
 * the process and is named in a NullPointerException. Otherwise, every reference goes to the
 * private constructor and the binding is returned. The class itself sets no content; it only
 * exposes views for callers to fill.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewutils.ViewLookup;

public final class ReferredToExecutiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Front and back each have their own group of views: a status container, a status icon, a status
   * text and a preview image. Callers must update both sides separately.
   */
  @NonNull
  public final LinearLayout backIdStatusContainer;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final LinearLayout frontIdStatusContainer;

  /**
   * Private with no accessor, like layoutHeader, layoutTitleContainer and the two txtUploadFailed
   * texts; inflate still fails if any of these ids is missing from the layout.
   */
  @NonNull
  private ImageView ivTitleIcon;

  @NonNull
  private LinearLayout layoutHeader;

  @NonNull
  private LinearLayout layoutTitleContainer;

  /**
   * A FrameLayout that stands in the layout as previewContainer; previewIdBack and previewIdFront
   * are separate lookups, so each must exist on its own.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView previewIdBack;

  @NonNull
  public final ImageView previewIdFront;

  @NonNull
  public final ImageView totalFailureBackIdStatusIcon;

  @NonNull
  public final ImageView totalFailureFrontIdStatusIcon;

  @NonNull
  public final IncodeTextView tvTotalFailureBackIdStatus;

  @NonNull
  public final IncodeTextView tvTotalFailureFrontIdStatus;

  @NonNull
  private IncodeTextView txtUploadFailedDesc;

  @NonNull
  private IncodeTextView txtUploadFailedSubtitle;

  /**
   * Only inflate calls this, after every lookup has returned non-null, so no field here is ever
   * null.
   */
  private ReferredToExecutiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backIdStatusContainer, @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout frontIdStatusContainer, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTitleContainer,
      @NonNull FrameLayout previewContainer, @NonNull ImageView previewIdBack,
      @NonNull ImageView previewIdFront, @NonNull ImageView totalFailureBackIdStatusIcon,
      @NonNull ImageView totalFailureFrontIdStatusIcon,
      @NonNull IncodeTextView tvTotalFailureBackIdStatus,
      @NonNull IncodeTextView tvTotalFailureFrontIdStatus,
      @NonNull IncodeTextView txtUploadFailedDesc,
      @NonNull IncodeTextView txtUploadFailedSubtitle) {
    this.rootView = rootView;
    this.backIdStatusContainer = backIdStatusContainer;
    this.btnContinue = btnContinue;
    this.frontIdStatusContainer = frontIdStatusContainer;
    this.ivTitleIcon = ivTitleIcon;
    this.layoutHeader = layoutHeader;
    this.layoutTitleContainer = layoutTitleContainer;
    this.previewContainer = previewContainer;
    this.previewIdBack = previewIdBack;
    this.previewIdFront = previewIdFront;
    this.totalFailureBackIdStatusIcon = totalFailureBackIdStatusIcon;
    this.totalFailureFrontIdStatusIcon = totalFailureFrontIdStatusIcon;
    this.tvTotalFailureBackIdStatus = tvTotalFailureBackIdStatus;
    this.tvTotalFailureFrontIdStatus = tvTotalFailureFrontIdStatus;
    this.txtUploadFailedDesc = txtUploadFailedDesc;
    this.txtUploadFailedSubtitle = txtUploadFailedSubtitle;
  }

  /**
   * Gives back the detached root built by inflate; the caller is responsible for placing it on
   * screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferredToExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout attributes get no layout parameters from a
    // parent at this step and the tree is not attached anywhere.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, null, false);
    int id;
    // The id of the current lookup is kept so a missing view can be named in the error.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; for example, with
      // backIdStatusContainer and previewIdFront both missing, only backIdStatusContainer is
      // reported and the rest are not checked.
      id = R.id.backIdStatusContainer;
      // A view with this id but an incompatible type makes the cast throw ClassCastException, not
      // the missing-view error; this holds for every cast lookup below.
      LinearLayout backIdStatusContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (backIdStatusContainer == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewLookup.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.frontIdStatusContainer;
      LinearLayout frontIdStatusContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (frontIdStatusContainer == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitleContainer;
      LinearLayout layoutTitleContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (previewContainer == null) {
        break missingId;
      }

      // The back preview is looked up before the front one, so when both are missing the error
      // names previewIdBack.
      id = R.id.previewIdBack;
      ImageView previewIdBack = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (previewIdBack == null) {
        break missingId;
      }

      id = R.id.previewIdFront;
      ImageView previewIdFront = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (previewIdFront == null) {
        break missingId;
      }

      id = R.id.totalFailureBackIdStatusIcon;
      ImageView totalFailureBackIdStatusIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (totalFailureBackIdStatusIcon == null) {
        break missingId;
      }

      id = R.id.totalFailureFrontIdStatusIcon;
      ImageView totalFailureFrontIdStatusIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (totalFailureFrontIdStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvTotalFailureBackIdStatus;
      IncodeTextView tvTotalFailureBackIdStatus = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTotalFailureBackIdStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalFailureFrontIdStatus;
      IncodeTextView tvTotalFailureFrontIdStatus = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTotalFailureFrontIdStatus == null) {
        break missingId;
      }

      id = R.id.txtUploadFailedDesc;
      IncodeTextView txtUploadFailedDesc = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtUploadFailedDesc == null) {
        break missingId;
      }

      id = R.id.txtUploadFailedSubtitle;
      IncodeTextView txtUploadFailedSubtitle = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtUploadFailedSubtitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws after all lookups have
      // already passed.
      return new ReferredToExecutiveBinding((ConstraintLayout) rootView, backIdStatusContainer,
          btnContinue, frontIdStatusContainer, ivTitleIcon, layoutHeader, layoutTitleContainer,
          previewContainer, previewIdBack, previewIdFront, totalFailureBackIdStatusIcon,
          totalFailureFrontIdStatusIcon, tvTotalFailureBackIdStatus, tvTotalFailureFrontIdStatus,
          txtUploadFailedDesc, txtUploadFailedSubtitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name shows at inflation time which required view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
