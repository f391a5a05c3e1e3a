/*
 * Inflates an intro layout under a ConstraintLayout root. It has a close image, a continue button,
 * a no-internet image with heading and description texts, and a guideline. inflate checks the six
 * children in declaration order and throws a NullPointerException naming the first absent id. Only
 * the root and the continue button are public. The other five references are private and are set
 * only through the constructor.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DelayedOnboardingIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The close control is bound as a plain ImageView, not as the button type used for continue, so
   * code using it gets only the ImageView API.
   */
  @NonNull
  private ImageView btnClose;

  @NonNull
  public final IncodeButton btnContinue;

  @NonNull
  private ImageView ivNoInternet;

  /**
   * The field name differs from the resource id it is found under, onboard_sdk_guideline. Renaming
   * either one does not change the other.
   */
  @NonNull
  private Guideline onboardGuideline;

  @NonNull
  private TextView tvNoInternet;

  @NonNull
  private TextView tvNoInternetDescription;

  private DelayedOnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull IncodeButton btnContinue,
      @NonNull ImageView ivNoInternet, @NonNull Guideline onboardGuideline,
      @NonNull TextView tvNoInternet, @NonNull TextView tvNoInternetDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivNoInternet = ivNoInternet;
    this.onboardGuideline = onboardGuideline;
    this.tvNoInternet = tvNoInternet;
    this.tvNoInternetDescription = tvNoInternetDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflation passes no parent and does not attach, so the caller must add getRoot() to a window
   * or container.
   */
  @NonNull
  public static DelayedOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_delayed_onboarding_intro, null, false);
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(view, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      IncodeButton btnContinue = ViewBindings.findChildViewById(view, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(view, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      // This lookup uses the onboard_sdk_guideline id, not an id matching the field name. The
      // layout must keep that exact id, or inflate fails here and reports it.
      id = R.id.onboard_sdk_guideline;
      Guideline onboardGuideline = ViewBindings.findChildViewById(view, id);
      if (onboardGuideline == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(view, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetDescription;
      TextView tvNoInternetDescription = ViewBindings.findChildViewById(view, id);
      if (tvNoInternetDescription == null) {
        break missingId;
      }

      return new DelayedOnboardingIntroBinding((ConstraintLayout) view, btnClose, btnContinue,
          ivNoInternet, onboardGuideline, tvNoInternet, tvNoInternetDescription);
    }
    // The message names only the first child that failed. For example, if ivNoInternet and
    // tvNoInternet were both missing, only ivNoInternet is reported, because the later lookups
    // never run.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
