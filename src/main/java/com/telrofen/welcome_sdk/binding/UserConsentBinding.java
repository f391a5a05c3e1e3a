/*
 * Inflates the user consent layout and binds eight child views, including a WebView and a
 * ToggleButton stored under consentCheckbox, through the static inflate method, the only way to
 * create an instance. Lookups run in a fixed order, each one required, and the first missing view
 * ends the build with a NullPointerException naming its id. getRoot returns the detached root for
 * the caller to attach.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewlookup.ViewBindings;

public final class UserConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnContinue;

  /**
   * Private, yet inflate requires it; divider and dividerBottom are held the same way.
   */
  @NonNull
  private LinearLayout checkBoxConsentWrapper;

  /**
   * Typed as ToggleButton despite its name, so the lookup casts to ToggleButton and a CheckBox at
   * this id would fail with ClassCastException.
   */
  @NonNull
  public final ToggleButton consentCheckbox;

  @NonNull
  public final IncodeTextView consentText;

  @NonNull
  private View divider;

  @NonNull
  private View dividerBottom;

  @NonNull
  public final IncodeTextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private. divider and dividerBottom are both plain View, and consentText and textViewTitle are
   * both IncodeTextView, so swapping them in inflate's call would still compile.
   */
  private UserConsentBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnContinue,
      @NonNull LinearLayout checkBoxConsentWrapper, @NonNull ToggleButton consentCheckbox,
      @NonNull IncodeTextView consentText, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull IncodeTextView textViewTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.checkBoxConsentWrapper = checkBoxConsentWrapper;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and its XML layout_ attributes are
    // not applied.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
    // Leaving the block means the view with the current id is missing.
    int id;
    // If consent_checkbox and webView were both missing, the message would name only
    // consent_checkbox, since checking stops at the first null.
    missingId: {
      id = R.id.btnContinue;
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConsentWrapper;
      LinearLayout checkBoxConsentWrapper = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (checkBoxConsentWrapper == null) {
        break missingId;
      }

      id = R.id.consent_checkbox;
      ToggleButton consentCheckbox = (ToggleButton) ViewBindings.findChildViewById(id, rootView);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_text;
      IncodeTextView consentText = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (consentText == null) {
        break missingId;
      }

      // Declared as plain View, so no cast is needed and any widget class at this id is accepted;
      // dividerBottom below works the same way.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(id, rootView);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      IncodeTextView textViewTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs only after all eight children were found, so a wrong root class shows
      // up as ClassCastException rather than the message below.
      return new UserConsentBinding((ConstraintLayout) rootView, btnContinue,
          checkBoxConsentWrapper, consentCheckbox, consentText, divider, dividerBottom,
          textViewTitle, webView);
    }
    // id still holds the failing lookup's id. getResourceName gives its package:type/entry name,
    // so the message reads as the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
