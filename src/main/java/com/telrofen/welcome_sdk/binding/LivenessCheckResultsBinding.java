/*
 * Inflates the liveness check results layout, finds six views under its scrolling root, and keeps
 * them in one object. inflate is the only factory. It checks the container, the overall status
 * image, the two property rows, the title and the overall status text in that order, and when all
 * are present it hands them to the private constructor. The first absent id ends the checks and is
 * reported in a NullPointerException. Callers use getRoot and the public fields, while the
 * container and title are kept privately.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class LivenessCheckResultsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  private LinearLayout containerLivenessCheckResults;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  public final PropertyViewBold pvLivenessScore;

  @NonNull
  public final PropertyViewBold pvPhotoQuality;

  @NonNull
  private IncodeTextView title;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  /**
   * Private and without checks; it relies on inflate having already rejected any missing view.
   */
  private LivenessCheckResultsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerLivenessCheckResults, @NonNull ImageView ivOverallStatus,
      @NonNull PropertyViewBold pvLivenessScore, @NonNull PropertyViewBold pvPhotoQuality,
      @NonNull IncodeTextView title, @NonNull IncodeTextView tvOverallStatus) {
    this.rootView = rootView;
    this.containerLivenessCheckResults = containerLivenessCheckResults;
    this.ivOverallStatus = ivOverallStatus;
    this.pvLivenessScore = pvLivenessScore;
    this.pvPhotoQuality = pvPhotoQuality;
    this.title = title;
    this.tvOverallStatus = tvOverallStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessCheckResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the tree comes back detached, and a non-null parent only shapes the
    // root's layout parameters; the caller must attach getRoot itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_liveness_check, parent, false);
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      id = R.id.containerLivenessCheckResults;
      LinearLayout containerLivenessCheckResults = (LinearLayout) ViewBindings.findChildById(id, rootView);
      if (containerLivenessCheckResults == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivOverallStatus == null) {
        break missingId;
      }

      // Both property rows are required and looked up separately, so a layout with only one of
      // them fails on the other's id.
      id = R.id.pvLivenessScore;
      PropertyViewBold pvLivenessScore = (PropertyViewBold) ViewBindings.findChildById(id, rootView);
      if (pvLivenessScore == null) {
        break missingId;
      }

      id = R.id.pvPhotoQuality;
      PropertyViewBold pvPhotoQuality = (PropertyViewBold) ViewBindings.findChildById(id, rootView);
      if (pvPhotoQuality == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvOverallStatus == null) {
        break missingId;
      }

      // The cast to NestedScrollView assumes the layout's top element is that type and throws
      // ClassCastException otherwise.
      return new LivenessCheckResultsBinding((NestedScrollView) rootView,
          containerLivenessCheckResults, ivOverallStatus, pvLivenessScore, pvPhotoQuality, title,
          tvOverallStatus);
    }
    // The message carries the full resource name of the failed id rather than its number, which
    // makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
