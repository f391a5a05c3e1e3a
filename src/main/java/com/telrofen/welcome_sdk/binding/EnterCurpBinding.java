/*
 * Inflates the CURP entry fragment layout and exposes its continue button, generate text, CURP
 * input, error text and no-CURP text through final fields. inflate is the only way to build it. It
 * inflates against the given parent without attaching and resolves the six required ids in order.
 * A missing id stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnterCurpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Typed as a text view, not a button, so the view under R.id.btnGenerate in the layout must be
   * that text view class or its lookup throws ClassCastException.
   */
  @NonNull
  public final IncodeTextView btnGenerate;

  @NonNull
  public final IncodeEditText editTextCurp;

  @NonNull
  public final IncodeTextView tvError;

  @NonNull
  public final IncodeTextView tvNoCurp;

  @NonNull
  private IncodeTextView tvTitle;

  private EnterCurpBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull IncodeTextView btnGenerate, @NonNull IncodeEditText editTextCurp,
      @NonNull IncodeTextView tvError, @NonNull IncodeTextView tvNoCurp,
      @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGenerate = btnGenerate;
    this.editTextCurp = editTextCurp;
    this.tvError = tvError;
    this.tvNoCurp = tvNoCurp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is used only to turn the root's layout_ attributes into LayoutParams;
    // attachToRoot is false, so the caller must add the returned root to a container itself.
    // parent may be null, in which case those attributes are dropped.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_enter_curp, parent, false);
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null check that fails breaks out of this block to the throw, with id left on the missing
    // view's id; only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      IncodeTextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.editTextCurp;
      IncodeEditText editTextCurp = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurp == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNoCurp;
      IncodeTextView tvNoCurp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCurp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new EnterCurpBinding((ConstraintLayout) rootView, btnContinue, btnGenerate,
          editTextCurp, tvError, tvNoCurp, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the view; it is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
