/*
 * Inflates the signature form layout and holds its clear and done buttons, a signature drawing
 * view, a progress bar and three text views for the screen that uses it. inflate checks each child
 * in a fixed order and returns a binding when all of them are present. Otherwise it throws with
 * the name of the first missing id, and getRoot exposes the unattached tree for the caller to
 * attach.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.SignatureView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignatureFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IncodeButton btnClear;

  @NonNull
  public final IncodeButton btnDone;

  /**
   * Filled from the view whose id is loader, not progressBar, so layout edits must keep that id
   * for this field to resolve.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final IncodeTextView tvDescription;

  @NonNull
  public final IncodeTextView tvSignHere;

  @NonNull
  public final IncodeTextView tvTitle;

  private SignatureFormBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnClear,
      @NonNull IncodeButton btnDone, @NonNull ProgressBar progressBar,
      @NonNull SignatureView signature, @NonNull IncodeTextView tvDescription,
      @NonNull IncodeTextView tvSignHere, @NonNull IncodeTextView tvTitle) {
    this.root = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.progressBar = progressBar;
    this.signature = signature;
    this.tvDescription = tvDescription;
    this.tvSignHere = tvSignHere;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree unattached; the caller must add getRoot() to its window or
    // container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_signature_form, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClear;
      IncodeButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The id checked here is loader, so a failure at this step reports loader in the exception
      // message even though the field is progressBar.
      id = R.id.loader;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signature;
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      IncodeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSignHere;
      IncodeTextView tvSignHere = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHere == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found by this point. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new SignatureFormBinding((ConstraintLayout) rootView, btnClear, btnDone, progressBar,
          signature, tvDescription, tvSignHere, tvTitle);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if both
    // btnDone and tvTitle are absent, the message names btnDone because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
