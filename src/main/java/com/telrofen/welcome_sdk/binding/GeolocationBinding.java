/*
 * Inflates the onboard_sdk_activity_geolocation layout, finds each required view by id, and wraps
 * them in a binding whose constructor only inflate can call. Two Group fields switch whole sets of
 * views. The first lookup that returns null ends the sequence with a NullPointerException naming
 * that id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class GeolocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final IncodeButton btnContinue;

  public final ImageView ivLocation;

  private ImageView ivLogoTop;

  /**
   * locationDisabledGroup and locationEnabledGroup are ConstraintLayout Groups. Setting visibility
   * on either applies it to all the views that group references.
   */
  public final Group locationDisabledGroup;

  public final Group locationEnabledGroup;

  public final ProgressBar progressBar;

  public final IncodeTextView tvLocationDisabledLabel;

  private IncodeTextView tvLocationEnabledLabel;

  public final IncodeTextView tvLocationValue;

  /**
   * Positional arguments must follow the field order. The two Groups share a type, as do the three
   * IncodeTextView labels, so swapping them compiles but mixes up views.
   */
  private GeolocationBinding(ConstraintLayout rootView, IncodeButton btnContinue,
      ImageView ivLocation, ImageView ivLogoTop,
      Group locationDisabledGroup, Group locationEnabledGroup,
      ProgressBar progressBar, IncodeTextView tvLocationDisabledLabel,
      IncodeTextView tvLocationEnabledLabel, IncodeTextView tvLocationValue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLocation = ivLocation;
    this.ivLogoTop = ivLogoTop;
    this.locationDisabledGroup = locationDisabledGroup;
    this.locationEnabledGroup = locationEnabledGroup;
    this.progressBar = progressBar;
    this.tvLocationDisabledLabel = tvLocationDisabledLabel;
    this.tvLocationEnabledLabel = tvLocationEnabledLabel;
    this.tvLocationValue = tvLocationValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must attach getRoot().
   * Returns a binding only when every view was found.
   */
  public static GeolocationBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, null, false);
    // Leaving this block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it naming the missing view. Lookups
      // are alphabetical and stop at the first miss, so with ivLocation and progressBar both gone,
      // only ivLocation is reported.
      id = R.id.btnContinue;
      // Casting before the null check means a view of the wrong type with this id fails with
      // ClassCastException instead.
      IncodeButton btnContinue = (IncodeButton) ViewBindings.findChildView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.locationDisabledGroup;
      Group locationDisabledGroup = (Group) ViewBindings.findChildView(id, rootView);
      if (locationDisabledGroup == null) {
        break missingId;
      }

      id = R.id.locationEnabledGroup;
      Group locationEnabledGroup = (Group) ViewBindings.findChildView(id, rootView);
      if (locationEnabledGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLocationDisabledLabel;
      IncodeTextView tvLocationDisabledLabel = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (tvLocationDisabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationEnabledLabel;
      IncodeTextView tvLocationEnabledLabel = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (tvLocationEnabledLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      IncodeTextView tvLocationValue = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (tvLocationValue == null) {
        break missingId;
      }

      return new GeolocationBinding((ConstraintLayout) rootView, btnContinue, ivLocation, ivLogoTop,
          locationDisabledGroup, locationEnabledGroup, progressBar, tvLocationDisabledLabel,
          tvLocationEnabledLabel, tvLocationValue);
    }
    // The integer id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
