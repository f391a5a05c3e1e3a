/*
 * Holds the view tree of the image preview screen. inflate turns the activity_kyc_image_preview
 * layout into views and hands the root to bind, which resolves thirteen child views by id and
 * stores them in final fields for screen code to use. bind checks the ids in a fixed order and
 * throws on the first one absent, so a returned binding holds every view non-null. The root of the
 * layout must be a RelativeLayout.
 */
package co.fentetia.kyc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.fentetia.kyc.common.R;

import com.google.android.gms.dynamite.g;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityKycImagePreviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Space buttonsSpacing;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout checksLinearLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RelativeLayout kycImageActionHolder;

  @NonNull
  public final TextView kycPreviewImageChecklistHint;

  @NonNull
  public final ImageView previewImageView;

  /**
   * A LinearLayout distinct from the RelativeLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityKycImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Space buttonsSpacing, @NonNull Button cancelButton,
      @NonNull LinearLayout checksLinearLayout, @NonNull Button confirmButton,
      @NonNull TextView errorTextView, @NonNull RelativeLayout kycImageActionHolder,
      @NonNull TextView kycPreviewImageChecklistHint, @NonNull ImageView previewImageView,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbarView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonsSpacing = buttonsSpacing;
    this.cancelButton = cancelButton;
    this.checksLinearLayout = checksLinearLayout;
    this.confirmButton = confirmButton;
    this.errorTextView = errorTextView;
    this.kycImageActionHolder = kycImageActionHolder;
    this.kycPreviewImageChecklistHint = kycPreviewImageChecklistHint;
    this.previewImageView = previewImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.toolbarView = toolbarView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; a
    // given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_kyc_image_preview, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycImagePreviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was not found.
    int id;
    // Each step casts g.H's result to the expected widget type and leaves this labeled block on
    // null; a view of another type throws ClassCastException instead.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) g.H(id, rootView);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttons_spacing;
      Space buttonsSpacing = (Space) g.H(id, rootView);
      if (buttonsSpacing == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) g.H(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checks_linear_layout;
      LinearLayout checksLinearLayout = (LinearLayout) g.H(id, rootView);
      if (checksLinearLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) g.H(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) g.H(id, rootView);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.kyc_image_action_holder;
      RelativeLayout kycImageActionHolder = (RelativeLayout) g.H(id, rootView);
      if (kycImageActionHolder == null) {
        break missingId;
      }

      id = R.id.kyc_preview_image_checklist_hint;
      TextView kycPreviewImageChecklistHint = (TextView) g.H(id, rootView);
      if (kycPreviewImageChecklistHint == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      ImageView previewImageView = (ImageView) g.H(id, rootView);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) g.H(id, rootView);
      if (rootLayout == null) {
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

      id = R.id.type_text_view;
      TextView typeTextView = (TextView) g.H(id, rootView);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityKycImagePreviewBinding((RelativeLayout) rootView, appbar, buttonsSpacing,
          cancelButton, checksLinearLayout, confirmButton, errorTextView, kycImageActionHolder,
          kycPreviewImageChecklistHint, previewImageView, rootLayout, titleTextView, toolbarView,
          typeTextView);
    }
    // Example: if appbar and buttons_spacing resolve but cancel_button does not, id equals
    // R.id.cancel_button here, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
