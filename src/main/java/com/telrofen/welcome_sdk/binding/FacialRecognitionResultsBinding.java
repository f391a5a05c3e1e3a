/*
 * Inflates the facial recognition results layout, finds sixteen views below its scrolling root by
 * id, and keeps them in one object so callers can reach them without searching again. The static
 * inflate method is the only way to get an instance. It inflates the layout, checks each view in a
 * fixed order, and then either calls the private constructor with all of them or throws, naming
 * the first id it could not find. Callers reach the root through getRoot and use the public fields
 * directly. The private fields are held but not exposed.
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
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewbindings.ViewBindings;

public final class FacialRecognitionResultsBinding implements ViewBinding {
  /**
   * Public and final, so callers may read the scroll view directly as well as through getRoot;
   * both give the same object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  private LinearLayout containerFacialRecognitionResults;

  @NonNull
  private View corner1;

  @NonNull
  private View corner2;

  @NonNull
  private View horizontalLine;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivIdPhoto;

  @NonNull
  public final ImageView ivOverallStatus;

  @NonNull
  public final RoundedCornersFixedWidthSquareImage ivSelfie;

  @NonNull
  public final PropertyViewBold pvUserAlreadyInDatabase;

  @NonNull
  private IncodeTextView title;

  @NonNull
  private IncodeTextView tvLabelIdPhoto;

  @NonNull
  public final IncodeTextView tvLabelMatchingResults;

  @NonNull
  private IncodeTextView tvLabelSelfie;

  @NonNull
  public final IncodeTextView tvOverallStatus;

  @NonNull
  public final IncodeTextView txtCardUnknown;

  @NonNull
  private View verticalLine1;

  @NonNull
  private View verticalLine2;

  /**
   * Private, so every instance comes from inflate, which passes only views it has already found to
   * be non-null; the constructor just stores them and checks nothing itself.
   */
  private FacialRecognitionResultsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerFacialRecognitionResults, @NonNull View corner1,
      @NonNull View corner2, @NonNull View horizontalLine,
      @NonNull RoundedCornersFixedWidthSquareImage ivIdPhoto, @NonNull ImageView ivOverallStatus,
      @NonNull RoundedCornersFixedWidthSquareImage ivSelfie,
      @NonNull PropertyViewBold pvUserAlreadyInDatabase, @NonNull IncodeTextView title,
      @NonNull IncodeTextView tvLabelIdPhoto, @NonNull IncodeTextView tvLabelMatchingResults,
      @NonNull IncodeTextView tvLabelSelfie, @NonNull IncodeTextView tvOverallStatus,
      @NonNull IncodeTextView txtCardUnknown, @NonNull View verticalLine1,
      @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.containerFacialRecognitionResults = containerFacialRecognitionResults;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.horizontalLine = horizontalLine;
    this.ivIdPhoto = ivIdPhoto;
    this.ivOverallStatus = ivOverallStatus;
    this.ivSelfie = ivSelfie;
    this.pvUserAlreadyInDatabase = pvUserAlreadyInDatabase;
    this.title = title;
    this.tvLabelIdPhoto = tvLabelIdPhoto;
    this.tvLabelMatchingResults = tvLabelMatchingResults;
    this.tvLabelSelfie = tvLabelSelfie;
    this.tvOverallStatus = tvOverallStatus;
    this.txtCardUnknown = txtCardUnknown;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FacialRecognitionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the new tree is returned unattached: a non-null parent only supplies
    // layout parameters for the root, and the caller must add getRoot to a container itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
    // Declared outside the labelled block so its value survives a break; every break follows an
    // assignment, so it is always definitely assigned when read below.
    int id;
    // Leaves the block holding the id of the first required view that is missing.
    missingId: {
      // id is set before each lookup so that on a break it names the view that just failed; if
      // both corner1 and title are absent, only corner1 is reported, because the checks stop at
      // the first failure.
      id = R.id.containerFacialRecognitionResults;
      // Each lookup is cast to the type its field expects, so a layout that gives this id to
      // another view class throws ClassCastException instead of the missing-view error.
      LinearLayout containerFacialRecognitionResults = (LinearLayout) ViewBindings.findChildById(id, rootView);
      if (containerFacialRecognitionResults == null) {
        break missingId;
      }

      id = R.id.corner1;
      View corner1 = ViewBindings.findChildById(id, rootView);
      if (corner1 == null) {
        break missingId;
      }

      id = R.id.corner2;
      View corner2 = ViewBindings.findChildById(id, rootView);
      if (corner2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildById(id, rootView);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivIdPhoto;
      RoundedCornersFixedWidthSquareImage ivIdPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildById(id, rootView);
      if (ivIdPhoto == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView ivOverallStatus = (ImageView) ViewBindings.findChildById(id, rootView);
      if (ivOverallStatus == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage ivSelfie = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildById(id, rootView);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.pvUserAlreadyInDatabase;
      PropertyViewBold pvUserAlreadyInDatabase = (PropertyViewBold) ViewBindings.findChildById(id, rootView);
      if (pvUserAlreadyInDatabase == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView title = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLabelIdPhoto;
      IncodeTextView tvLabelIdPhoto = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvLabelIdPhoto == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchingResults;
      IncodeTextView tvLabelMatchingResults = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvLabelMatchingResults == null) {
        break missingId;
      }

      id = R.id.tvLabelSelfie;
      IncodeTextView tvLabelSelfie = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvLabelSelfie == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView tvOverallStatus = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (tvOverallStatus == null) {
        break missingId;
      }

      id = R.id.txtCardUnknown;
      IncodeTextView txtCardUnknown = (IncodeTextView) ViewBindings.findChildById(id, rootView);
      if (txtCardUnknown == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildById(id, rootView);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildById(id, rootView);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of the root to NestedScrollView
      // throws ClassCastException if the layout's top element is another type.
      return new FacialRecognitionResultsBinding((NestedScrollView) rootView,
          containerFacialRecognitionResults, corner1, corner2, horizontalLine, ivIdPhoto,
          ivOverallStatus, ivSelfie, pvUserAlreadyInDatabase, title, tvLabelIdPhoto,
          tvLabelMatchingResults, tvLabelSelfie, tvOverallStatus, txtCardUnknown, verticalLine1,
          verticalLine2);
    }
    // The label and this local share a name without clashing, since Java keeps labels apart from
    // variables; getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
