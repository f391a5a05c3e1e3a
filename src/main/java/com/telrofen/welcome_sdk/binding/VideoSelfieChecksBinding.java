/*
 * Inflates the video selfie checks screen and collects its start button, button container, image,
 * list and two text views into one object. inflate looks up the six children in a fixed order and
 * builds the binding through the private constructor only if all are present. Otherwise it throws
 * with the name of the first missing id. Callers get the root, the start button and the list as
 * public fields; the rest are kept privately.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class VideoSelfieChecksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnStartVideoSelfie;

  @NonNull
  private ConstraintLayout buttonContainer;

  @NonNull
  private IncodeImageView ivVsChecks;

  @NonNull
  public final RecyclerView rvVsChecks;

  @NonNull
  private IncodeTextView tvVsCheckDescription;

  @NonNull
  private IncodeTextView tvVsChecksTitle;

  private VideoSelfieChecksBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnStartVideoSelfie, @NonNull ConstraintLayout buttonContainer,
      @NonNull IncodeImageView ivVsChecks, @NonNull RecyclerView rvVsChecks,
      @NonNull IncodeTextView tvVsCheckDescription, @NonNull IncodeTextView tvVsChecksTitle) {
    this.rootView = rootView;
    this.btnStartVideoSelfie = btnStartVideoSelfie;
    this.buttonContainer = buttonContainer;
    this.ivVsChecks = ivVsChecks;
    this.rvVsChecks = rvVsChecks;
    this.tvVsCheckDescription = tvVsCheckDescription;
    this.tvVsChecksTitle = tvVsChecksTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelfieChecksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached, and its layout attributes are not
    // turned into layout parameters here.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false);
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      id = R.id.btnStartVideoSelfie;
      IncodeButton btnStartVideoSelfie = (IncodeButton) ViewBindings.findChildById(id, rootView);
      if (btnStartVideoSelfie == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildById(id, rootView);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ivVsChecks;
      IncodeImageView ivVsChecks = (IncodeImageView) ViewBindings.findChildById(id, rootView);
      if (ivVsChecks == null) {
        break missingId;
      }

      // The list is only found here; this class sets no adapter or layout manager, so the caller
      // must supply them before the list can show items.
      id = R.id.rvVsChecks;
      RecyclerView rvVsChecks = (RecyclerView) ViewBindings.findChildById(id, rootView);
      if (rvVsChecks == null) {
        break missingId;
      }

      id = R.id.tvVsCheckDescription;
      IncodeTextView tvVsCheckDescription = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvVsCheckDescription == null) {
        break missingId;
      }

      id = R.id.tvVsChecksTitle;
      IncodeTextView tvVsChecksTitle = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvVsChecksTitle == null) {
        break missingId;
      }

      // The cast of the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown, after all six lookups have passed.
      return new VideoSelfieChecksBinding((ConstraintLayout) rootView, btnStartVideoSelfie,
          buttonContainer, ivVsChecks, rvVsChecks, tvVsCheckDescription, tvVsChecksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
