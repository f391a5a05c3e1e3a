/*
 * Inflates the OTP fragment layout and exposes its submit button, code input, progress container
 * and title, subtitle, error and bottom texts. inflate resolves ten ids in a fixed order, passes
 * the views to the private constructor and returns the binding. If a lookup comes back null, no
 * binding is made and a NullPointerException names the missing view's resource. getRoot returns
 * the inflated ConstraintLayout, which inflate leaves unattached.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnSubmit;

  @NonNull
  private ImageView ivLogoTop;

  @NonNull
  private ProgressBar loader;

  /**
   * The code input is the OtpTextView from this package's commons.ui.otp, so the view under
   * R.id.otpInput must be that class or its lookup throws ClassCastException.
   */
  @NonNull
  public final OtpTextView otpInput;

  /**
   * Looked up as a LinearLayout, so the XML element for R.id.progressContainer must be one or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final IncodeTextView txtBottom;

  @NonNull
  public final IncodeTextView txtError;

  @NonNull
  private IncodeTextView txtProgress;

  @NonNull
  public final IncodeTextView txtSubtitle;

  @NonNull
  public final IncodeTextView txtTitle;

  private OtpBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnSubmit,
      @NonNull ImageView ivLogoTop, @NonNull ProgressBar loader, @NonNull OtpTextView otpInput,
      @NonNull LinearLayout progressContainer, @NonNull IncodeTextView txtBottom,
      @NonNull IncodeTextView txtError, @NonNull IncodeTextView txtProgress,
      @NonNull IncodeTextView txtSubtitle, @NonNull IncodeTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLogoTop = ivLogoTop;
    this.loader = loader;
    this.otpInput = otpInput;
    this.progressContainer = progressContainer;
    this.txtBottom = txtBottom;
    this.txtError = txtError;
    this.txtProgress = txtProgress;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so the root is not put into parent; parent only supplies the root's
    // LayoutParams and may be null, in which case the root's layout_ attributes are dropped.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed null check breaks out of this labeled block to the throw below, with id set to the
    // view that was not found; only the first missing id in this order is reported.
    missingId: {
      id = R.id.btnSubmit;
      IncodeButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otpInput;
      OtpTextView otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      IncodeTextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtError;
      IncodeTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      IncodeTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      IncodeTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      IncodeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All ten views are non-null here; the cast needs the layout's root element to be a
      // ConstraintLayout.
      return new OtpBinding((ConstraintLayout) rootView, btnSubmit, ivLogoTop, loader, otpInput,
          progressContainer, txtBottom, txtError, txtProgress, txtSubtitle, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like a name ending in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
