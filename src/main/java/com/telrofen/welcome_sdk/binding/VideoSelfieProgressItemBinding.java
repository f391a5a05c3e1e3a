/*
 * Inflates one progress item of the video selfie flow and keeps its progress bar image, its icon
 * image and the root layout in one object. inflate checks the two images in order and throws,
 * naming the id, if either is absent. The root serves as both the root and the item layout.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class VideoSelfieProgressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeImageView ivVsProgressBar;

  @NonNull
  public final IncodeImageView ivVsProgressItemIcon;

  /**
   * Always the same object as rootView, since inflate passes the root for both.
   */
  @NonNull
  private ConstraintLayout progressItemLayout;

  private VideoSelfieProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeImageView ivVsProgressBar, @NonNull IncodeImageView ivVsProgressItemIcon,
      @NonNull ConstraintLayout progressItemLayout) {
    this.rootView = rootView;
    this.ivVsProgressBar = ivVsProgressBar;
    this.ivVsProgressItemIcon = ivVsProgressItemIcon;
    this.progressItemLayout = progressItemLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSelfieProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A non-null parent only supplies layout parameters here; with attachToRoot false the caller
    // adds the item to its container itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false);
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      id = R.id.ivVsProgressBar;
      IncodeImageView ivVsProgressBar = (IncodeImageView) ViewBindings.findChildById(id, rootView);
      if (ivVsProgressBar == null) {
        break missingId;
      }

      id = R.id.ivVsProgressItemIcon;
      IncodeImageView ivVsProgressItemIcon = (IncodeImageView) ViewBindings.findChildById(id, rootView);
      if (ivVsProgressItemIcon == null) {
        break missingId;
      }

      // The item layout is the root itself, so it needs no lookup. The cast comes last, so it
      // throws ClassCastException for a top element that is not a ConstraintLayout only after both
      // images were found.
      ConstraintLayout progressItemLayout = (ConstraintLayout) rootView;
      // The same view is passed twice, filling both rootView and progressItemLayout.
      return new VideoSelfieProgressItemBinding(progressItemLayout, ivVsProgressBar,
          ivVsProgressItemIcon, progressItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
