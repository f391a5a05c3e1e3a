/*
 * Builds the view binding for the onboard_sdk_activity_face_match layout. inflate creates the view
 * tree and looks up every view the binding keeps by id; only when all are present does it call the
 * private constructor that stores them. Public fields hand callers the containers, photos,
 * headers, marks, text and warning views. The guidelines, the top logo and one text view are held
 * privately. A missing view stops the lookups at once, and the id recorded just before the failed
 * lookup becomes the resource name in the thrown exception.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

/**
 * Implements ViewBinding through getRoot, so generic code can obtain the root without knowing this
 * class.
 */
public final class FaceMatchBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout because inflate casts the inflated top view to that type. Another
   * root element would throw ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * The bottom, left and right sets each have a container, header, photo and unknown view. Only
   * bottom and right have a result-mark view, so code that treats the three sides alike must not
   * expect a leftResultMark.
   */
  public final LinearLayout bottomContainer;

  public final IncodeTextView bottomHeader;

  public final RoundedCornersFixedWidthSquareImage bottomPhoto;

  public final ImageView bottomResultMark;

  public final IncodeTextView bottomUnknown;

  public final ConstraintLayout containerMatchingImages;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * it acts as a switch for a set of views rather than as their parent.
   */
  public final Group containerUserAlreadyExists;

  /**
   * Guidelines are ConstraintLayout positioning helpers that are not drawn. These four are
   * private, yet inflate requires each of them, so renaming one in the layout without updating the
   * matching lookup makes inflation fail.
   */
  private Guideline guidelineH93;

  private Guideline guidelineV25;

  private Guideline guidelineV50;

  private Guideline guidelineV75;

  private ImageView ivLogoTop;

  public final LinearLayout leftContainer;

  public final IncodeTextView leftHeader;

  public final RoundedCornersFixedWidthSquareImage leftPhoto;

  public final IncodeTextView leftUnknown;

  public final LinearLayout progressBarContainer;

  public final IncodeTextView progressText;

  public final LinearLayout rightContainer;

  public final IncodeTextView rightHeader;

  public final RoundedCornersFixedWidthSquareImage rightPhoto;

  public final ImageView rightResultMark;

  public final IncodeTextView rightUnknown;

  public final IncodeTextView spoofWarning;

  public final LinearLayout spoofWarningContainer;

  public final ImageView submitOnlyState;

  public final IncodeTextView topHeader;

  public final ImageView userAlreadyExistsBalloon;

  private IncodeTextView userAlreadyExistsText;

  /**
   * Only inflate calls this, after every lookup succeeded, so each field receives a non-null view.
   * The thirty parameters are positional and several share a type, such as the three
   * RoundedCornersFixedWidthSquareImage photos, so reordering arguments compiles yet swaps views.
   */
  private FaceMatchBinding(ConstraintLayout rootView,
      LinearLayout bottomContainer, IncodeTextView bottomHeader,
      RoundedCornersFixedWidthSquareImage bottomPhoto,
      ImageView bottomResultMark, IncodeTextView bottomUnknown,
      ConstraintLayout containerMatchingImages,
      Group containerUserAlreadyExists, Guideline guidelineH93,
      Guideline guidelineV25, Guideline guidelineV50, Guideline guidelineV75,
      ImageView ivLogoTop, LinearLayout leftContainer,
      IncodeTextView leftHeader, RoundedCornersFixedWidthSquareImage leftPhoto,
      IncodeTextView leftUnknown, LinearLayout progressBarContainer,
      IncodeTextView progressText, LinearLayout rightContainer,
      IncodeTextView rightHeader, RoundedCornersFixedWidthSquareImage rightPhoto,
      ImageView rightResultMark, IncodeTextView rightUnknown,
      IncodeTextView spoofWarning, LinearLayout spoofWarningContainer,
      ImageView submitOnlyState, IncodeTextView topHeader,
      ImageView userAlreadyExistsBalloon,
      IncodeTextView userAlreadyExistsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomHeader = bottomHeader;
    this.bottomPhoto = bottomPhoto;
    this.bottomResultMark = bottomResultMark;
    this.bottomUnknown = bottomUnknown;
    this.containerMatchingImages = containerMatchingImages;
    this.containerUserAlreadyExists = containerUserAlreadyExists;
    this.guidelineH93 = guidelineH93;
    this.guidelineV25 = guidelineV25;
    this.guidelineV50 = guidelineV50;
    this.guidelineV75 = guidelineV75;
    this.ivLogoTop = ivLogoTop;
    this.leftContainer = leftContainer;
    this.leftHeader = leftHeader;
    this.leftPhoto = leftPhoto;
    this.leftUnknown = leftUnknown;
    this.progressBarContainer = progressBarContainer;
    this.progressText = progressText;
    this.rightContainer = rightContainer;
    this.rightHeader = rightHeader;
    this.rightPhoto = rightPhoto;
    this.rightResultMark = rightResultMark;
    this.rightUnknown = rightUnknown;
    this.spoofWarning = spoofWarning;
    this.spoofWarningContainer = spoofWarningContainer;
    this.submitOnlyState = submitOnlyState;
    this.topHeader = topHeader;
    this.userAlreadyExistsBalloon = userAlreadyExistsBalloon;
    this.userAlreadyExistsText = userAlreadyExistsText;
  }

  /**
   * Hands back the stored rootView, the same instance each time.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent and attachToRoot false returns a detached tree whose root layout_
   * attributes are not applied as layout parameters, so the caller must attach getRoot() itself.
   * The result is either a fully populated binding or a thrown exception.
   */
  public static FaceMatchBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_face_match, null, false);
    // Leaving this block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      // id is updated before every lookup so it still holds the failing id when the block is left.
      // The order is alphabetical by id name and stops at the first miss: if leftPhoto and
      // rightPhoto were both absent, only leftPhoto would be reported.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomHeader;
      IncodeTextView bottomHeader = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottomPhoto;
      // The cast precedes the null check, so a view with this id but a different class throws
      // ClassCastException here rather than producing the missing-view message.
      RoundedCornersFixedWidthSquareImage bottomPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildView(id, rootView);
      if (bottomPhoto == null) {
        break missingId;
      }

      id = R.id.bottomResultMark;
      ImageView bottomResultMark = (ImageView) ViewBindings.findChildView(id, rootView);
      if (bottomResultMark == null) {
        break missingId;
      }

      id = R.id.bottomUnknown;
      IncodeTextView bottomUnknown = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (bottomUnknown == null) {
        break missingId;
      }

      id = R.id.containerMatchingImages;
      ConstraintLayout containerMatchingImages = (ConstraintLayout) ViewBindings.findChildView(id, rootView);
      if (containerMatchingImages == null) {
        break missingId;
      }

      id = R.id.containerUserAlreadyExists;
      // Group and Guideline lookups go through the same findChildView call as ordinary views, so
      // these helpers must carry these exact ids in the layout.
      Group containerUserAlreadyExists = (Group) ViewBindings.findChildView(id, rootView);
      if (containerUserAlreadyExists == null) {
        break missingId;
      }

      id = R.id.guidelineH93;
      Guideline guidelineH93 = (Guideline) ViewBindings.findChildView(id, rootView);
      if (guidelineH93 == null) {
        break missingId;
      }

      id = R.id.guidelineV25;
      Guideline guidelineV25 = (Guideline) ViewBindings.findChildView(id, rootView);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = (Guideline) ViewBindings.findChildView(id, rootView);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guidelineV75;
      Guideline guidelineV75 = (Guideline) ViewBindings.findChildView(id, rootView);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.ivLogoTop;
      ImageView ivLogoTop = (ImageView) ViewBindings.findChildView(id, rootView);
      if (ivLogoTop == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHeader;
      IncodeTextView leftHeader = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.leftPhoto;
      RoundedCornersFixedWidthSquareImage leftPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildView(id, rootView);
      if (leftPhoto == null) {
        break missingId;
      }

      id = R.id.leftUnknown;
      IncodeTextView leftUnknown = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (leftUnknown == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      IncodeTextView progressText = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightHeader;
      IncodeTextView rightHeader = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.rightPhoto;
      RoundedCornersFixedWidthSquareImage rightPhoto = (RoundedCornersFixedWidthSquareImage) ViewBindings.findChildView(id, rootView);
      if (rightPhoto == null) {
        break missingId;
      }

      id = R.id.rightResultMark;
      ImageView rightResultMark = (ImageView) ViewBindings.findChildView(id, rootView);
      if (rightResultMark == null) {
        break missingId;
      }

      id = R.id.rightUnknown;
      IncodeTextView rightUnknown = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (rightUnknown == null) {
        break missingId;
      }

      id = R.id.spoofWarning;
      IncodeTextView spoofWarning = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (spoofWarning == null) {
        break missingId;
      }

      id = R.id.spoofWarningContainer;
      LinearLayout spoofWarningContainer = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (spoofWarningContainer == null) {
        break missingId;
      }

      id = R.id.submitOnlyState;
      ImageView submitOnlyState = (ImageView) ViewBindings.findChildView(id, rootView);
      if (submitOnlyState == null) {
        break missingId;
      }

      id = R.id.topHeader;
      IncodeTextView topHeader = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsBalloon;
      ImageView userAlreadyExistsBalloon = (ImageView) ViewBindings.findChildView(id, rootView);
      if (userAlreadyExistsBalloon == null) {
        break missingId;
      }

      id = R.id.userAlreadyExistsText;
      IncodeTextView userAlreadyExistsText = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (userAlreadyExistsText == null) {
        break missingId;
      }

      // Reached only if no break happened. The cast of rootView is the one check left.
      return new FaceMatchBinding((ConstraintLayout) rootView, bottomContainer, bottomHeader,
          bottomPhoto, bottomResultMark, bottomUnknown, containerMatchingImages,
          containerUserAlreadyExists, guidelineH93, guidelineV25, guidelineV50, guidelineV75,
          ivLogoTop, leftContainer, leftHeader, leftPhoto, leftUnknown, progressBarContainer,
          progressText, rightContainer, rightHeader, rightPhoto, rightResultMark, rightUnknown,
          spoofWarning, spoofWarningContainer, submitOnlyState, topHeader, userAlreadyExistsBalloon,
          userAlreadyExistsText);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/topHeader instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from inflate directly, so no binding object exists for the caller when any view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
