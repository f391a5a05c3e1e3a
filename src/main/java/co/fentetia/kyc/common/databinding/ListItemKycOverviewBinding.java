/*
 * Binds the views of the KYC overview list item layout to typed final fields, so callers reach
 * each child without repeated lookups. Either inflate overload creates the layout and passes it to
 * bind, which looks up twelve children by resource id in a fixed order and stops at the first one
 * that comes back null. A complete set goes to the private constructor together with the root,
 * which must be a ConstraintLayout. A missing child ends in a NullPointerException naming its
 * resource. The fields are final, so an instance never changes after construction.
 */
package co.fentetia.kyc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.fentetia.atlas.talakyc.presentation.view.TalaKycStatusWidget;
import co.fentetia.kyc.common.R;

import com.google.android.gms.dynamite.g;

public final class ListItemKycOverviewBinding implements ViewBinding {
  /**
   * The same object bind received, kept under its ConstraintLayout type for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TalaKycStatusWidget displayImage;

  @NonNull
  public final AppCompatImageView icMandate;

  @NonNull
  public final TextView idDisplayName;

  @NonNull
  public final View idHorizontalView;

  @NonNull
  public final LinearLayout idUploadDescription;

  @NonNull
  public final TextView idUploadDescriptionText;

  @NonNull
  public final ImageView idUploadStatusImage;

  @NonNull
  public final View idVerticalView;

  /**
   * A nested ConstraintLayout inside the item, separate from the root.
   */
  @NonNull
  public final ConstraintLayout kycError;

  @NonNull
  public final AppCompatTextView kycPhoneNumber;

  @NonNull
  public final AppCompatTextView textKycKnowMore;

  @NonNull
  public final AppCompatTextView textKycMessage;

  /**
   * Private, so instances come only from bind, which passes non-null views found under one root.
   */
  private ListItemKycOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TalaKycStatusWidget displayImage, @NonNull AppCompatImageView icMandate,
      @NonNull TextView idDisplayName, @NonNull View idHorizontalView,
      @NonNull LinearLayout idUploadDescription, @NonNull TextView idUploadDescriptionText,
      @NonNull ImageView idUploadStatusImage, @NonNull View idVerticalView,
      @NonNull ConstraintLayout kycError, @NonNull AppCompatTextView kycPhoneNumber,
      @NonNull AppCompatTextView textKycKnowMore, @NonNull AppCompatTextView textKycMessage) {
    this.rootView = rootView;
    this.displayImage = displayImage;
    this.icMandate = icMandate;
    this.idDisplayName = idDisplayName;
    this.idHorizontalView = idHorizontalView;
    this.idUploadDescription = idUploadDescription;
    this.idUploadDescriptionText = idUploadDescriptionText;
    this.idUploadStatusImage = idUploadStatusImage;
    this.idVerticalView = idVerticalView;
    this.kycError = kycError;
    this.kycPhoneNumber = kycPhoneNumber;
    this.textKycKnowMore = textKycKnowMore;
    this.textKycMessage = textKycMessage;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ListItemKycOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemKycOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while adding nothing; the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.list_item_kyc_overview, parent, false);
    // Adding the view here, not through inflate, keeps root as the inflated layout; an attaching
    // inflate would return parent, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemKycOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null result at any step breaks out of this labeled block to the throw below, so the return
    // is reached only when all twelve lookups are non-null.
    missingId: {
      // id is set before each lookup and left unchanged on a break; for example, if kyc_error
      // comes back null, the first eight checks have passed and the message names kyc_error.
      id = R.id.display_image;
      TalaKycStatusWidget displayImage = (TalaKycStatusWidget) g.H(id, rootView);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.ic_mandate;
      AppCompatImageView icMandate = (AppCompatImageView) g.H(id, rootView);
      if (icMandate == null) {
        break missingId;
      }

      id = R.id.id_display_name;
      TextView idDisplayName = (TextView) g.H(id, rootView);
      if (idDisplayName == null) {
        break missingId;
      }

      id = R.id.id_horizontal_view;
      View idHorizontalView = g.H(id, rootView);
      if (idHorizontalView == null) {
        break missingId;
      }

      id = R.id.id_upload_description;
      LinearLayout idUploadDescription = (LinearLayout) g.H(id, rootView);
      if (idUploadDescription == null) {
        break missingId;
      }

      id = R.id.id_upload_description_text;
      TextView idUploadDescriptionText = (TextView) g.H(id, rootView);
      if (idUploadDescriptionText == null) {
        break missingId;
      }

      id = R.id.id_upload_status_image;
      ImageView idUploadStatusImage = (ImageView) g.H(id, rootView);
      if (idUploadStatusImage == null) {
        break missingId;
      }

      id = R.id.id_vertical_view;
      View idVerticalView = g.H(id, rootView);
      if (idVerticalView == null) {
        break missingId;
      }

      id = R.id.kyc_error;
      ConstraintLayout kycError = (ConstraintLayout) g.H(id, rootView);
      if (kycError == null) {
        break missingId;
      }

      id = R.id.kyc_phone_number;
      AppCompatTextView kycPhoneNumber = (AppCompatTextView) g.H(id, rootView);
      if (kycPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_kyc_know_more;
      AppCompatTextView textKycKnowMore = (AppCompatTextView) g.H(id, rootView);
      if (textKycKnowMore == null) {
        break missingId;
      }

      id = R.id.text_kyc_message;
      AppCompatTextView textKycMessage = (AppCompatTextView) g.H(id, rootView);
      if (textKycMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ListItemKycOverviewBinding((ConstraintLayout) rootView, displayImage, icMandate,
          idDisplayName, idHorizontalView, idUploadDescription, idUploadDescriptionText,
          idUploadStatusImage, idVerticalView, kycError, kycPhoneNumber, textKycKnowMore,
          textKycMessage);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
