/*
 * Builds the view holder for the government-validation results screen. inflate loads the layout,
 * then looks up nineteen required children by id in a fixed order. Only when every lookup returns
 * non-null does it pass them, with the root, to the private constructor. The public final fields
 * are the views callers fill in, and getRoot returns the scroll view to attach. If a lookup
 * returns null, no holder is built; the resource name of that id goes into a NullPointerException
 * instead.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import bindings.LayoutBinding;
import lookup.ChildViews;

/**
 * Holds references only and sets no text, images or visibility itself, so the code using it fills
 * the public views after inflate returns.
 */
public final class GovernmentValidationBinding implements LayoutBinding {
  /**
   * The inflated layout root, cast from the inflater's result; it is the view getRoot returns and
   * the one the caller attaches.
   */
  public final NestedScrollView rootView;

  public final ConstraintLayout dataContainer;

  public final LinearLayout ocrValidationContainer;

  /**
   * Private views such as this one are stored alongside the public ones but can be reached only
   * inside this class.
   */
  private LinearLayout recognitionConfidenceContainer;

  private View corner1View;

  private View corner2View;

  private View horizontalLineView;

  private RoundedCornersFixedWidthSquareImage inePhoto;

  public final ImageView overallStatusIcon;

  public final RoundedCornersFixedWidthSquareImage selfiePhoto;

  public final PropertyViewBold recognitionConfidenceView;

  private IncodeTextView titleText;

  public final IncodeTextView errorText;

  private IncodeTextView ineLabelText;

  public final IncodeTextView matchingResultsLabel;

  private IncodeTextView selfieLabel;

  public final IncodeTextView overallStatusText;

  public final IncodeTextView ocrValidationTitle;

  private View verticalLine1View;

  private View verticalLine3View;

  /**
   * Private, so instances come only from inflate, which passes every argument non-null; the
   * arguments map one to one, in order, onto the fields.
   */
  private GovernmentValidationBinding(NestedScrollView rootView,
      ConstraintLayout dataContainer,
      LinearLayout ocrValidationContainer,
      LinearLayout recognitionConfidenceContainer, View corner1View,
      View corner2View, View horizontalLineView,
      RoundedCornersFixedWidthSquareImage inePhoto, ImageView overallStatusIcon,
      RoundedCornersFixedWidthSquareImage selfiePhoto,
      PropertyViewBold recognitionConfidenceView, IncodeTextView titleText,
      IncodeTextView errorText, IncodeTextView ineLabelText,
      IncodeTextView matchingResultsLabel, IncodeTextView selfieLabel,
      IncodeTextView overallStatusText, IncodeTextView ocrValidationTitle,
      View verticalLine1View, View verticalLine3View) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ocrValidationContainer = ocrValidationContainer;
    this.recognitionConfidenceContainer = recognitionConfidenceContainer;
    this.corner1View = corner1View;
    this.corner2View = corner2View;
    this.horizontalLineView = horizontalLineView;
    this.inePhoto = inePhoto;
    this.overallStatusIcon = overallStatusIcon;
    this.selfiePhoto = selfiePhoto;
    this.recognitionConfidenceView = recognitionConfidenceView;
    this.titleText = titleText;
    this.errorText = errorText;
    this.ineLabelText = ineLabelText;
    this.matchingResultsLabel = matchingResultsLabel;
    this.selfieLabel = selfieLabel;
    this.overallStatusText = overallStatusText;
    this.ocrValidationTitle = ocrValidationTitle;
    this.verticalLine1View = verticalLine1View;
    this.verticalLine3View = verticalLine3View;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout parameters and the caller
   * adds getRoot() to its container. Each call creates a fresh view tree and binding.
   */
  public static GovernmentValidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
    // Holds the id of the lookup in progress. It is updated before each lookup so that, after a
    // break, it names the view that was missing.
    int id;
    // Each null check breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path below. The block ends in return, so that path runs only after a
    // break.
    missingId: {
      id = R.id.containerData;
      // A null result is treated as the id being absent. A view that is present but of another
      // type would instead fail the cast with ClassCastException before this check.
      ConstraintLayout dataContainer = (ConstraintLayout) ChildViews.findChildView(id, root);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.containerOcrValidation;
      LinearLayout ocrValidationContainer = (LinearLayout) ChildViews.findChildView(id, root);
      if (ocrValidationContainer == null) {
        break missingId;
      }

      id = R.id.containerRecognitionConfidence;
      LinearLayout recognitionConfidenceContainer = (LinearLayout) ChildViews.findChildView(id, root);
      if (recognitionConfidenceContainer == null) {
        break missingId;
      }

      id = R.id.corner1;
      View corner1View = ChildViews.findChildView(id, root);
      if (corner1View == null) {
        break missingId;
      }

      id = R.id.corner2;
      View corner2View = ChildViews.findChildView(id, root);
      if (corner2View == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLineView = ChildViews.findChildView(id, root);
      if (horizontalLineView == null) {
        break missingId;
      }

      id = R.id.ivInePhoto;
      RoundedCornersFixedWidthSquareImage inePhoto = (RoundedCornersFixedWidthSquareImage) ChildViews.findChildView(id, root);
      if (inePhoto == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView overallStatusIcon = (ImageView) ChildViews.findChildView(id, root);
      if (overallStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      RoundedCornersFixedWidthSquareImage selfiePhoto = (RoundedCornersFixedWidthSquareImage) ChildViews.findChildView(id, root);
      if (selfiePhoto == null) {
        break missingId;
      }

      id = R.id.pvRecognitionConfidence;
      PropertyViewBold recognitionConfidenceView = (PropertyViewBold) ChildViews.findChildView(id, root);
      if (recognitionConfidenceView == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView titleText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvError;
      IncodeTextView errorText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvLabelInePhoto;
      IncodeTextView ineLabelText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (ineLabelText == null) {
        break missingId;
      }

      id = R.id.tvLabelMatchingResults;
      IncodeTextView matchingResultsLabel = (IncodeTextView) ChildViews.findChildView(id, root);
      if (matchingResultsLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelSelfie;
      IncodeTextView selfieLabel = (IncodeTextView) ChildViews.findChildView(id, root);
      if (selfieLabel == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView overallStatusText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (overallStatusText == null) {
        break missingId;
      }

      id = R.id.tvTitleOcrValidation;
      IncodeTextView ocrValidationTitle = (IncodeTextView) ChildViews.findChildView(id, root);
      if (ocrValidationTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1View = ChildViews.findChildView(id, root);
      if (verticalLine1View == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      View verticalLine3View = ChildViews.findChildView(id, root);
      if (verticalLine3View == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root cast assumes the
      // layout's top element is a NestedScrollView.
      return new GovernmentValidationBinding((NestedScrollView) root, dataContainer,
          ocrValidationContainer, recognitionConfidenceContainer, corner1View, corner2View,
          horizontalLineView, inePhoto, overallStatusIcon, selfiePhoto, recognitionConfidenceView,
          titleText, errorText, ineLabelText, matchingResultsLabel, selfieLabel, overallStatusText,
          ocrValidationTitle, verticalLine1View, verticalLine3View);
    }
    // getResourceName gives the full name as package:id/entry. For example, if containerData and
    // containerOcrValidation are found but containerRecognitionConfidence is not, id still holds
    // R.id.containerRecognitionConfidence and the message ends with
    // :id/containerRecognitionConfidence.
    String missingId = root.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the search stops at the first
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
