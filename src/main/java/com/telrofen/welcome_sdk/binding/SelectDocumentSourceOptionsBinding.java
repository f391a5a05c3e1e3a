/*
 * Inflates the document-source bottom-sheet layout, binds its three options (browse, photo library
 * and take photo) by id, and returns them with the ConstraintLayout root. An instance is built
 * only when all three are present; otherwise an exception names the first absent id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class SelectDocumentSourceOptionsBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Despite the btn prefix, the three option fields are IncodeTextView, so only text-view APIs
   * apply to them.
   */
  public final IncodeTextView btnBrowse;

  public final IncodeTextView btnPhotoLibrary;

  public final IncodeTextView btnTakePhoto;

  private SelectDocumentSourceOptionsBinding(ConstraintLayout rootView,
      IncodeTextView btnBrowse, IncodeTextView btnPhotoLibrary,
      IncodeTextView btnTakePhoto) {
    this.root = rootView;
    this.btnBrowse = btnBrowse;
    this.btnPhotoLibrary = btnPhotoLibrary;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static SelectDocumentSourceOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Attaching is left to the caller; the parent provides layout params only.
    View rootView = inflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, parent, false);
    int id;
    missingId: {
      id = R.id.btnBrowse;
      IncodeTextView btnBrowse = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnPhotoLibrary;
      IncodeTextView btnPhotoLibrary = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (btnPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      IncodeTextView btnTakePhoto = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (btnTakePhoto == null) {
        break missingId;
      }

      return new SelectDocumentSourceOptionsBinding((ConstraintLayout) rootView, btnBrowse,
          btnPhotoLibrary, btnTakePhoto);
    }
    // Worked case: if only btnPhotoLibrary is missing, btnBrowse passes, id becomes
    // R.id.btnPhotoLibrary, the block breaks, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
