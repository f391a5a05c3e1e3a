/*
 * Builds the holder for a video upload screen: an uploading container, a failure container, a
 * network-error container and a try-again button, all public. inflate looks up these four children
 * in order. It throws a NullPointerException naming the first id whose lookup returns null.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import bindings.LayoutBinding;
import lookup.ChildViews;

public final class VideoUploadBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final IncodeButton tryAgainButton;

  public final ConstraintLayout failureContainer;

  public final ConstraintLayout networkErrorContainer;

  public final LinearLayout uploadingContainer;

  private VideoUploadBinding(ConstraintLayout rootView,
      IncodeButton tryAgainButton, ConstraintLayout failureContainer,
      ConstraintLayout networkErrorContainer,
      LinearLayout uploadingContainer) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.failureContainer = failureContainer;
    this.networkErrorContainer = networkErrorContainer;
    this.uploadingContainer = uploadingContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a fresh, unattached tree; parent supplies layout parameters only, and the
   * caller attaches getRoot().
   */
  public static VideoUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_upload, parent, false);
    int id;
    // A null lookup breaks out of this block to the error path below, while success returns from
    // inside it.
    missingId: {
      id = R.id.btnTryAgain;
      IncodeButton tryAgainButton = (IncodeButton) ChildViews.findChildView(id, root);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.containerFailure;
      ConstraintLayout failureContainer = (ConstraintLayout) ChildViews.findChildView(id, root);
      if (failureContainer == null) {
        break missingId;
      }

      id = R.id.containerNetworkError;
      ConstraintLayout networkErrorContainer = (ConstraintLayout) ChildViews.findChildView(id, root);
      if (networkErrorContainer == null) {
        break missingId;
      }

      id = R.id.containerUploading;
      LinearLayout uploadingContainer = (LinearLayout) ChildViews.findChildView(id, root);
      if (uploadingContainer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new VideoUploadBinding((ConstraintLayout) root, tryAgainButton, failureContainer,
          networkErrorContainer, uploadingContainer);
    }
    // Example: if btnTryAgain and containerFailure are found but containerNetworkError is not, id
    // still holds R.id.containerNetworkError and the message ends with :id/containerNetworkError.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
