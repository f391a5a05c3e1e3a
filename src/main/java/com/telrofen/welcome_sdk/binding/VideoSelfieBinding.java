/*
 * Inflates the video-selfie screen with no parent and binds six children by id: a fragment
 * container, a feedback icon, centred feedback text, an upload-success layout, a progress layout
 * and a RecyclerView progress bar. The result is an immutable holder rooted at a ConstraintLayout.
 * inflate is the only way to build it, and it either returns every reference or throws naming the
 * first absent id. Only the container is kept private, so callers reach the feedback, progress and
 * success views directly.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class VideoSelfieBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Private, so outside code must find the container by its id in the view tree instead of through
   * this binding.
   */
  private final FrameLayout fragmentContainer;

  public final IncodeImageView ivFeedbackIcon;

  public final LinearLayout layoutUploadSuccess;

  /**
   * A nested ConstraintLayout separate from root; since both share the type, the constructor's
   * first and fifth arguments could be swapped without a compile error.
   */
  public final ConstraintLayout layoutVideoSelfieProgress;

  public final RecyclerView rvProgressBar;

  public final IncodeTextView tvFeedbackCenter;

  private VideoSelfieBinding(ConstraintLayout rootView,
      FrameLayout fragmentContainer, IncodeImageView ivFeedbackIcon,
      LinearLayout layoutUploadSuccess,
      ConstraintLayout layoutVideoSelfieProgress, RecyclerView rvProgressBar,
      IncodeTextView tvFeedbackCenter) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.layoutVideoSelfieProgress = layoutVideoSelfieProgress;
    this.rvProgressBar = rvProgressBar;
    this.tvFeedbackCenter = tvFeedbackCenter;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static VideoSelfieBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params, so the caller must attach it,
    // for example as an activity's content view.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_video_selfie, null, false);
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivFeedbackIcon;
      IncodeImageView ivFeedbackIcon = (IncodeImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.layoutUploadSuccess;
      LinearLayout layoutUploadSuccess = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutUploadSuccess == null) {
        break missingId;
      }

      id = R.id.layoutVideoSelfieProgress;
      // Cast to ConstraintLayout, so a view of another class under this id throws
      // ClassCastException instead of producing the missing-id message.
      ConstraintLayout layoutVideoSelfieProgress = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutVideoSelfieProgress == null) {
        break missingId;
      }

      id = R.id.rvProgressBar;
      // Bound as the RecyclerView itself; this binding sets up no adapter or layout manager.
      RecyclerView rvProgressBar = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvProgressBar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCenter;
      IncodeTextView tvFeedbackCenter = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFeedbackCenter == null) {
        break missingId;
      }

      return new VideoSelfieBinding((ConstraintLayout) rootView, fragmentContainer, ivFeedbackIcon,
          layoutUploadSuccess, layoutVideoSelfieProgress, rvProgressBar, tvFeedbackCenter);
    }
    // Example: with fragmentContainer present and ivFeedbackIcon absent, id equals
    // R.id.ivFeedbackIcon when the block breaks, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
