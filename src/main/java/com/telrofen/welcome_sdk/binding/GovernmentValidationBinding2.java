/*
 * Inflates the onboard_sdk_activity_government_validation layout, looks up four views by id, and
 * returns a binding holding them, or throws NullPointerException naming the first one missing.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class GovernmentValidationBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivGovtIncode;

  public final ImageView ivIcon;

  private ImageView ivLogoTop;

  public final IncodeTextView tvTitle;

  /**
   * Private and reached only from inflate after all four lookups succeed, so no field is null.
   */
  private GovernmentValidationBinding2(ConstraintLayout rootView,
      ImageView ivGovtIncode, ImageView ivIcon, ImageView ivLogoTop,
      IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.ivGovtIncode = ivGovtIncode;
    this.ivIcon = ivIcon;
    this.ivLogoTop = ivLogoTop;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated without a parent, so the caller attaches getRoot(). The root element must
   * be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  public static GovernmentValidationBinding2 inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_government_validation, null, false);
    // Leaving this block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the missing view's id. The
      // order is alphabetical, so ivGovtIncode is checked, and reported if absent, first.
      id = R.id.ivGovtIncode;
      ImageView ivGovtIncode = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivGovtIncode == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new GovernmentValidationBinding2((ConstraintLayout) rootView, ivGovtIncode, ivIcon,
          ivLogoTop, tvTitle);
    }
    // Converts the id to its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
