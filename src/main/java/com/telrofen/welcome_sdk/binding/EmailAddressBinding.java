/*
 * Inflates the email-entry layout under a given parent without attaching it, finds the continue
 * button, the email input, a separator and a title by id, and returns them in an immutable holder
 * rooted at the ConstraintLayout. Only the root, button and input are public, and any absent child
 * aborts with an exception naming its id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class EmailAddressBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final IncodeButton btnContinue;

  public final IncodeEditText editTextEmailAddress;

  /**
   * Typed as plain View, so the separator may be a widget of any class.
   */
  private final View separator;

  private final IncodeTextView tvTitle;

  private EmailAddressBinding(ConstraintLayout rootView,
      IncodeButton btnContinue, IncodeEditText editTextEmailAddress,
      View separator, IncodeTextView tvTitle) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmailAddress = editTextEmailAddress;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static EmailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent only supplies layout params; the false flag leaves attaching to the caller.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_email_address, parent, false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmailAddress;
      IncodeEditText editTextEmailAddress = (IncodeEditText) ViewBindings.findChildViewById(id, rootView);
      if (editTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all four
      // children were found.
      return new EmailAddressBinding((ConstraintLayout) rootView, btnContinue, editTextEmailAddress,
          separator, tvTitle);
    }
    // Names the first child in lookup order that was missing; for example, editTextEmailAddress
    // when both it and tvTitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
