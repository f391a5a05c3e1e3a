/*
 * Inflates the voice-consent dialog layout and exposes its done and try-again buttons and its
 * description text. inflate inflates with no parent, resolves five ids in order, and passes the
 * views to the private constructor. If one is missing, it throws a NullPointerException naming
 * that id. Several fields carry shorter names than the ids they are looked up by.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceConsentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnDone;

  @NonNull
  public final IncodeButton btnTryAgain;

  /**
   * Looked up by R.id.onboard_sdk_guideline3, not by an id named guideline, so renaming that id in
   * the layout means changing the lookup in inflate as well.
   */
  @NonNull
  private Guideline guideline;

  @NonNull
  public final IncodeTextView tvDescription;

  @NonNull
  private IncodeTextView tvTitle;

  private VoiceConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnDone, @NonNull IncodeButton btnTryAgain, @NonNull Guideline guideline,
      @NonNull IncodeTextView tvDescription, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTryAgain = btnTryAgain;
    this.guideline = guideline;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root element's
    // layout_ attributes are dropped; the caller sizes the detached root when it places it.
    View rootView = inflater.inflate(R.layout.onboard_sdk_dialog_voice_consent, null, false);
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed null check breaks out of this block to the throw below, with id set to the first
    // view missing in this order.
    missingId: {
      id = R.id.btnDone;
      IncodeButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      IncodeButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.onboard_sdk_guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The description and title fields map to the longer ids tvVoiceConsentDialogDescription and
      // tvVoiceConsentDialogTitle; search by those names when tracing them in the layout.
      id = R.id.tvVoiceConsentDialogDescription;
      IncodeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVoiceConsentDialogTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views are non-null here; the layout's root element must be a ConstraintLayout for
      // this cast.
      return new VoiceConsentDialogBinding((ConstraintLayout) rootView, btnDone, btnTryAgain,
          guideline, tvDescription, tvTitle);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
