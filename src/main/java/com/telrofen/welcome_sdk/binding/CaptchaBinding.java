/*
 * Inflates a captcha layout rooted at a ScrollView and collects its submit button, top logo image,
 * progress loader, code-entry view and four text views (captcha, title, error and feedback).
 * inflate looks up the eight children in declaration order. It returns a fully populated instance
 * or throws a NullPointerException naming the first id that is absent. ivLogoTop and
 * txtCaptchaTitle are private, so callers can reach only the other six children and the root.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaptchaBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final OtpTextView otpCaptcha;

  @NonNull
  public final IncodeTextView txtCaptcha;

  @NonNull
  private IncodeTextView txtCaptchaTitle;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  public final IncodeTextView txtFeedback;

  /**
   * The constructor stores its arguments without checking them. The non-null guarantee comes only
   * from inflate, which checks every lookup before calling it.
   */
  private CaptchaBinding(@NonNull ScrollView rootView, @NonNull IncodeButton btnSubmit,
      @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader, @NonNull OtpTextView otpCaptcha,
      @NonNull IncodeTextView txtCaptcha, @NonNull IncodeTextView txtCaptchaTitle,
      @NonNull IncodeTextView txtError, @NonNull IncodeTextView txtFeedback) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpCaptcha = otpCaptcha;
    this.txtCaptcha = txtCaptcha;
    this.txtCaptchaTitle = txtCaptchaTitle;
    this.txtError = txtError;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated detached, with no parent, so the caller is responsible for attaching
   * getRoot().
   */
  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
    int id;
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(view, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpCaptcha;
      OtpTextView otpCaptcha = ViewBindings.findChildViewById(view, id);
      if (otpCaptcha == null) {
        break missingId;
      }

      // txtCaptcha and txtCaptchaTitle are separate ids with separate lookups, so each field is
      // bound to its own view even though one name starts with the other.
      id = R.id.txtCaptcha;
      IncodeTextView txtCaptcha = ViewBindings.findChildViewById(view, id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtCaptchaTitle;
      IncodeTextView txtCaptchaTitle = ViewBindings.findChildViewById(view, id);
      if (txtCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(view, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      IncodeTextView txtFeedback = ViewBindings.findChildViewById(view, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null. The cast requires the
      // layout root to be a ScrollView, or it throws ClassCastException.
      return new CaptchaBinding((ScrollView) view, btnSubmit, ivLogoTop, loader, otpCaptcha,
          txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
    }
    // Example: if the layout loses the loader's id, btnSubmit and ivLogoTop are found, the loader
    // lookup returns null, and the message names loader. otpCaptcha and the later children are
    // never searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
