/*
 * Inflates the tax-id entry layout against a parent without attaching it, binds its continue
 * button, tax-id input and title by id, and returns them with the ConstraintLayout root. Any
 * missing child throws an exception naming it, so a returned binding always has all three
 * references set.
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

public final class EnterTaxIdBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final IncodeButton btnContinue;

  public final IncodeEditText editTextTaxId;

  /**
   * Held privately; only the root, button and input are reachable through this binding.
   */
  private final IncodeTextView tvTitle;

  private EnterTaxIdBinding(ConstraintLayout rootView, IncodeButton btnContinue,
      IncodeEditText editTextTaxId, IncodeTextView tvTitle) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.editTextTaxId = editTextTaxId;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static EnterTaxIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // false leaves attaching to the caller, while the parent's layout params still apply.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_enter_tax_id, parent, false);
    int id;
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      IncodeEditText editTextTaxId = (IncodeEditText) ViewBindings.findChildViewById(id, rootView);
      if (editTextTaxId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces only after all children were found.
      return new EnterTaxIdBinding((ConstraintLayout) rootView, btnContinue, editTextTaxId,
          tvTitle);
    }
    // Lookup order decides which id is reported: btnContinue is checked first, so it is the one
    // named when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
