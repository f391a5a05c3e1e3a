/*
 * Builds the view holder for the ID-verification results screen. inflate loads the layout, finds
 * eleven required children by id in a fixed order, and passes them with the root to the private
 * constructor. Callers reach the public views, among them the front and back ID images, the
 * overall status icon and text, and the two section containers with their titles. The first lookup
 * that returns null aborts construction with a NullPointerException naming that id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import bindings.LayoutBinding;
import lookup.ChildViews;

public final class IdVerificationBinding implements LayoutBinding {
  public final NestedScrollView rootView;

  public final LinearLayout idSpecificContainer;

  public final LinearLayout photoSecurityContainer;

  /**
   * The guideline is required by the lookup chain even though it is kept private, so removing it
   * from the layout makes inflate throw.
   */
  private Guideline guideline;

  public final ImageView idBackImage;

  public final ImageView idFrontImage;

  public final ImageView overallStatusIcon;

  private IncodeTextView titleText;

  public final IncodeTextView manualCheckText;

  public final IncodeTextView overallStatusText;

  public final IncodeTextView idSpecificTitle;

  public final IncodeTextView photoSecurityTitle;

  /**
   * Only inflate calls this, after every lookup has succeeded.
   */
  private IdVerificationBinding(NestedScrollView rootView,
      LinearLayout idSpecificContainer,
      LinearLayout photoSecurityContainer, Guideline guideline,
      ImageView idBackImage, ImageView idFrontImage,
      ImageView overallStatusIcon, IncodeTextView titleText,
      IncodeTextView manualCheckText, IncodeTextView overallStatusText,
      IncodeTextView idSpecificTitle, IncodeTextView photoSecurityTitle) {
    this.rootView = rootView;
    this.idSpecificContainer = idSpecificContainer;
    this.photoSecurityContainer = photoSecurityContainer;
    this.guideline = guideline;
    this.idBackImage = idBackImage;
    this.idFrontImage = idFrontImage;
    this.overallStatusIcon = overallStatusIcon;
    this.titleText = titleText;
    this.manualCheckText = manualCheckText;
    this.overallStatusText = overallStatusText;
    this.idSpecificTitle = idSpecificTitle;
    this.photoSecurityTitle = photoSecurityTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IdVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent supplies layout parameters only; with attachToParent false, the caller attaches
    // getRoot() itself.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent, false);
    // Tracks the id being looked up so the error path can name it.
    int id;
    // A break from any null check lands after this block, while a full pass ends in the return
    // inside it.
    missingId: {
      id = R.id.containerIdSpecific;
      LinearLayout idSpecificContainer = (LinearLayout) ChildViews.findChildView(id, root);
      if (idSpecificContainer == null) {
        break missingId;
      }

      id = R.id.containerPhotoSecurityAndQuality;
      LinearLayout photoSecurityContainer = (LinearLayout) ChildViews.findChildView(id, root);
      if (photoSecurityContainer == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guideline = (Guideline) ChildViews.findChildView(id, root);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView idBackImage = (ImageView) ChildViews.findChildView(id, root);
      if (idBackImage == null) {
        break missingId;
      }

      id = R.id.ivIdFront;
      ImageView idFrontImage = (ImageView) ChildViews.findChildView(id, root);
      if (idFrontImage == null) {
        break missingId;
      }

      id = R.id.ivOverallStatus;
      ImageView overallStatusIcon = (ImageView) ChildViews.findChildView(id, root);
      if (overallStatusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      IncodeTextView titleText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvManualCheckNeeded;
      IncodeTextView manualCheckText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (manualCheckText == null) {
        break missingId;
      }

      id = R.id.tvOverallStatus;
      IncodeTextView overallStatusText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (overallStatusText == null) {
        break missingId;
      }

      id = R.id.tvTitleIdSpecific;
      IncodeTextView idSpecificTitle = (IncodeTextView) ChildViews.findChildView(id, root);
      if (idSpecificTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePhotoSecurityAndQuality;
      IncodeTextView photoSecurityTitle = (IncodeTextView) ChildViews.findChildView(id, root);
      if (photoSecurityTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView; otherwise a
      // ClassCastException is thrown here rather than the missing-id error.
      return new IdVerificationBinding((NestedScrollView) root, idSpecificContainer,
          photoSecurityContainer, guideline, idBackImage, idFrontImage, overallStatusIcon,
          titleText, manualCheckText, overallStatusText, idSpecificTitle, photoSecurityTitle);
    }
    // Example: if only tvManualCheckNeeded is absent, the seven earlier lookups succeed, id holds
    // R.id.tvManualCheckNeeded, and the message ends with its full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
