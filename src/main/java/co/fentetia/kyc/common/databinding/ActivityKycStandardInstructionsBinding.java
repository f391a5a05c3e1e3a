/*
 * Holds the view tree of the instructions screen. inflate builds the
 * activity_kyc_standard_instructions layout and passes its root to bind, which resolves fourteen
 * child views by id, including a RejectionReasonsView, and stores them in final fields. bind
 * either returns a binding with every field non-null or throws for the first id it cannot resolve.
 * Both the plain and Mx text views are required, so the layout must contain both.
 */
package co.fentetia.kyc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.fentetia.atlas.talakyc.presentation.view.RejectionReasonsView;
import co.fentetia.kyc.common.R;

import com.google.android.gms.dynamite.g;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityKycStandardInstructionsBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Required alongside headerTextView: bind throws if either id is absent from the layout.
   */
  @NonNull
  public final TextView headerTextViewMx;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView imageDescriptionTextView;

  @NonNull
  public final TextView imageDescriptionTextViewMx;

  @NonNull
  public final RelativeLayout kycImageActionHolder;

  /**
   * A custom view class from another package; bind casts to it directly, so the view under
   * rejection_reasons must be this class or a subclass.
   */
  @NonNull
  public final RejectionReasonsView rejectionReasons;

  @NonNull
  public final LinearLayout selfieBottomInfoContainer;

  @NonNull
  public final Button takePhotoButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Private; its only caller is bind, after each argument has passed its null check.
   */
  private ActivityKycStandardInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView headerTextView,
      @NonNull TextView headerTextViewMx, @NonNull ImageView iconImageView,
      @NonNull TextView imageDescriptionTextView, @NonNull TextView imageDescriptionTextViewMx,
      @NonNull RelativeLayout kycImageActionHolder, @NonNull RejectionReasonsView rejectionReasons,
      @NonNull LinearLayout selfieBottomInfoContainer, @NonNull Button takePhotoButton,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.headerTextViewMx = headerTextViewMx;
    this.iconImageView = iconImageView;
    this.imageDescriptionTextView = imageDescriptionTextView;
    this.imageDescriptionTextViewMx = imageDescriptionTextViewMx;
    this.kycImageActionHolder = kycImageActionHolder;
    this.rejectionReasons = rejectionReasons;
    this.selfieBottomInfoContainer = selfieBottomInfoContainer;
    this.takePhotoButton = takePhotoButton;
    this.titleTextView = titleTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycStandardInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStandardInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is the layout's own root, which is what
    // bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_kyc_standard_instructions, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycStandardInstructionsBinding bind(@NonNull View rootView) {
    // Updated before each check so that, after a break, it still holds the id that failed.
    int id;
    // Checks run in field order and stop at the first null from g.H; ids after that one are never
    // looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) g.H(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) g.H(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = (TextView) g.H(id, rootView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = (TextView) g.H(id, rootView);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.header_text_view_mx;
      TextView headerTextViewMx = (TextView) g.H(id, rootView);
      if (headerTextViewMx == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) g.H(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.image_description_text_view;
      TextView imageDescriptionTextView = (TextView) g.H(id, rootView);
      if (imageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.image_description_text_view_mx;
      TextView imageDescriptionTextViewMx = (TextView) g.H(id, rootView);
      if (imageDescriptionTextViewMx == null) {
        break missingId;
      }

      id = R.id.kyc_image_action_holder;
      RelativeLayout kycImageActionHolder = (RelativeLayout) g.H(id, rootView);
      if (kycImageActionHolder == null) {
        break missingId;
      }

      // A view with this id that is not a RejectionReasonsView throws ClassCastException rather
      // than taking the missing-id path.
      id = R.id.rejection_reasons;
      RejectionReasonsView rejectionReasons = (RejectionReasonsView) g.H(id, rootView);
      if (rejectionReasons == null) {
        break missingId;
      }

      id = R.id.selfie_bottom_info_container;
      LinearLayout selfieBottomInfoContainer = (LinearLayout) g.H(id, rootView);
      if (selfieBottomInfoContainer == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      Button takePhotoButton = (Button) g.H(id, rootView);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) g.H(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = (Toolbar) g.H(id, rootView);
      if (toolbarView == null) {
        break missingId;
      }

      // Casting rootView requires the bound view itself, not only its children, to be a
      // RelativeLayout.
      return new ActivityKycStandardInstructionsBinding((RelativeLayout) rootView, appbar,
          contentLayout, descriptionTextView, headerTextView, headerTextViewMx, iconImageView,
          imageDescriptionTextView, imageDescriptionTextViewMx, kycImageActionHolder,
          rejectionReasons, selfieBottomInfoContainer, takePhotoButton, titleTextView, toolbarView);
    }
    // Example: if every id up to take_photo_button is present but that one is absent, id is
    // R.id.take_photo_button, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
