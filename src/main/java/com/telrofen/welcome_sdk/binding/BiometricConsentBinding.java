/*
 * Inflates a consent layout with cancel and continue buttons, a sign checkbox, a linear consent
 * container inside a scroll view, and title and description texts under a ConstraintLayout root.
 * inflate finds all seven children before it builds the object, so any instance it returns has
 * every field non-null. The root and four child references are public and final. consentContainer,
 * scrollContent and textViewDesc are private and are set only by the constructor, so code outside
 * this class cannot read them.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BiometricConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnCancel;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  public final CheckBox checkBoxSign;

  @NonNull
  private LinearLayout consentContainer;

  @NonNull
  private ScrollView scrollContent;

  @NonNull
  private IncodeTextView textViewDesc;

  @NonNull
  public final IncodeTextView textViewTitle;

  /**
   * Arguments must come in the same order that inflate passes them. btnCancel and btnContinue
   * share a type, and so do the two text views, so swapping either pair still compiles but binds
   * the wrong views.
   */
  private BiometricConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnCancel, @NonNull IncodeButton btnContinue,
      @NonNull CheckBox checkBoxSign, @NonNull LinearLayout consentContainer,
      @NonNull ScrollView scrollContent, @NonNull IncodeTextView textViewDesc,
      @NonNull IncodeTextView textViewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkBoxSign = checkBoxSign;
    this.consentContainer = consentContainer;
    this.scrollContent = scrollContent;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each step stores its id before the lookup, so a break leaves id on the child that was not
   * found. A successful pass returns from inside the labeled block, which means the code after the
   * block runs only on failure.
   */
  @NonNull
  public static BiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_biometric_consent, null, false);
    int id;
    missingId: {
      id = R.id.btnCancel;
      IncodeButton btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(view, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxSign;
      CheckBox checkBoxSign = ViewBindings.findChildViewById(view, id);
      if (checkBoxSign == null) {
        break missingId;
      }

      id = R.id.consentContainer;
      LinearLayout consentContainer = ViewBindings.findChildViewById(view, id);
      if (consentContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(view, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      IncodeTextView textViewDesc = ViewBindings.findChildViewById(view, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = ViewBindings.findChildViewById(view, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new BiometricConsentBinding((ConstraintLayout) view, btnCancel, btnContinue,
          checkBoxSign, consentContainer, scrollContent, textViewDesc, textViewTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. A
    // missing view therefore shows up as a NullPointerException from inflate.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
