/*
 * Inflates the document-scan tutorial screen with no parent, binds its continue button, two images
 * and title by id, and returns them with the ConstraintLayout root. Only the root and the button
 * are public; the images and title are kept private. A missing child aborts construction with an
 * exception naming it.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class TutorialDocumentScanBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final IncodeButton btnContinue;

  private final ImageView ivImage;

  /**
   * Private, like ivImage and tvTitle, so outside code has no field access to the top logo.
   */
  private final ImageView ivLogoTop;

  private final IncodeTextView tvTitle;

  private TutorialDocumentScanBinding(ConstraintLayout rootView,
      IncodeButton btnContinue, ImageView ivImage, ImageView ivLogoTop,
      IncodeTextView tvTitle) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.ivImage = ivImage;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TutorialDocumentScanBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against and are
    // ignored, and the caller must attach the view itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_tutorial_document_scan, null, false);
    int id;
    // Four lookups, each of which breaks out on null; id then still names the failing one.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // has been found.
      return new TutorialDocumentScanBinding((ConstraintLayout) rootView, btnContinue, ivImage,
          ivLogoTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
