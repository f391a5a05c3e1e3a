package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EkybBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncodeButton btnConfirm;

  @NonNull
  public final IncodeButton btnRetry;

  @NonNull
  public final IncodeFormItem etBusinessAddress2;

  @NonNull
  public final IncodeFormItem etBusinessName;

  @NonNull
  public final IncodeFormItem etCity;

  @NonNull
  public final IncodeFormItem etHouseNumber;

  @NonNull
  public final IncodeFormItem etState;

  @NonNull
  public final IncodeFormItem etStreet;

  @NonNull
  public final IncodeFormItem etTaxId;

  @NonNull
  public final IncodeFormItem etZipCode;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references. Setting visibility
   * on groupForm, groupProcessing or groupResult therefore shows or hides that group's member
   * views together, and the layout decides which views those are.
   */
  @NonNull
  public final Group groupForm;

  @NonNull
  public final Group groupProcessing;

  @NonNull
  public final Group groupResult;

  /**
   * A Guideline is a zero-size anchor for constraints. It is private here, so this binding gives
   * no way to move it.
   */
  @NonNull
  private Guideline halfHorizontalGuideline;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  private Guideline leftAlignGuideline;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  private Guideline rightAlignGuideline;

  /**
   * Despite its name, this is the same form-item view type as the text fields, not an Android
   * Spinner, so code that treats it as a Spinner will not compile.
   */
  @NonNull
  public final IncodeFormItem spinnerCountry;

  @NonNull
  private ScrollView svForm;

  @NonNull
  public final IncodeTextView tvProcessingResult;

  @NonNull
  private IncodeTextView tvTitle;

  /**
   * There are twenty-three parameters, and many share a type: nine form items, three groups and
   * three guidelines. Their order must match the inflate call exactly, because swapping two of the
   * same type compiles but binds the wrong views.
   */
  private EkybBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeButton btnConfirm,
      @NonNull IncodeButton btnRetry, @NonNull IncodeFormItem etBusinessAddress2,
      @NonNull IncodeFormItem etBusinessName, @NonNull IncodeFormItem etCity,
      @NonNull IncodeFormItem etHouseNumber, @NonNull IncodeFormItem etState,
      @NonNull IncodeFormItem etStreet, @NonNull IncodeFormItem etTaxId,
      @NonNull IncodeFormItem etZipCode, @NonNull Group groupForm, @NonNull Group groupProcessing,
      @NonNull Group groupResult, @NonNull Guideline halfHorizontalGuideline,
      @NonNull ImageView ivResult, @NonNull Guideline leftAlignGuideline,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightAlignGuideline,
      @NonNull IncodeFormItem spinnerCountry, @NonNull ScrollView svForm,
      @NonNull IncodeTextView tvProcessingResult, @NonNull IncodeTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.etBusinessAddress2 = etBusinessAddress2;
    this.etBusinessName = etBusinessName;
    this.etCity = etCity;
    this.etHouseNumber = etHouseNumber;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etTaxId = etTaxId;
    this.etZipCode = etZipCode;
    this.groupForm = groupForm;
    this.groupProcessing = groupProcessing;
    this.groupResult = groupResult;
    this.halfHorizontalGuideline = halfHorizontalGuideline;
    this.ivResult = ivResult;
    this.leftAlignGuideline = leftAlignGuideline;
    this.progressBar = progressBar;
    this.rightAlignGuideline = rightAlignGuideline;
    this.spinnerCountry = spinnerCountry;
    this.svForm = svForm;
    this.tvProcessingResult = tvProcessingResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated detached, with no parent, and each of the twenty-two children is then
   * found by a separate id lookup under the root.
   */
  @NonNull
  public static EkybBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, null, false);
    int id;
    missingId: {
      id = R.id.btnConfirm;
      IncodeButton btnConfirm = ViewBindings.findChildViewById(view, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      IncodeButton btnRetry = ViewBindings.findChildViewById(view, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.etBusinessAddress2;
      IncodeFormItem etBusinessAddress2 = ViewBindings.findChildViewById(view, id);
      if (etBusinessAddress2 == null) {
        break missingId;
      }

      id = R.id.etBusinessName;
      IncodeFormItem etBusinessName = ViewBindings.findChildViewById(view, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = ViewBindings.findChildViewById(view, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(view, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = ViewBindings.findChildViewById(view, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = ViewBindings.findChildViewById(view, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = ViewBindings.findChildViewById(view, id);
      if (etTaxId == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      IncodeFormItem etZipCode = ViewBindings.findChildViewById(view, id);
      if (etZipCode == null) {
        break missingId;
      }

      // Groups are found by id like any other child, so a layout that leaves one out fails here,
      // even though a Group draws nothing itself.
      id = R.id.groupForm;
      Group groupForm = ViewBindings.findChildViewById(view, id);
      if (groupForm == null) {
        break missingId;
      }

      id = R.id.groupProcessing;
      Group groupProcessing = ViewBindings.findChildViewById(view, id);
      if (groupProcessing == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(view, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.halfHorizontalGuideline;
      Guideline halfHorizontalGuideline = ViewBindings.findChildViewById(view, id);
      if (halfHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(view, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.leftAlignGuideline;
      Guideline leftAlignGuideline = ViewBindings.findChildViewById(view, id);
      if (leftAlignGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightAlignGuideline;
      Guideline rightAlignGuideline = ViewBindings.findChildViewById(view, id);
      if (rightAlignGuideline == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      IncodeFormItem spinnerCountry = ViewBindings.findChildViewById(view, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = ViewBindings.findChildViewById(view, id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvProcessingResult;
      IncodeTextView tvProcessingResult = ViewBindings.findChildViewById(view, id);
      if (tvProcessingResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new EkybBinding((ConstraintLayout) view, btnConfirm, btnRetry, etBusinessAddress2,
          etBusinessName, etCity, etHouseNumber, etState, etStreet, etTaxId, etZipCode, groupForm,
          groupProcessing, groupResult, halfHorizontalGuideline, ivResult, leftAlignGuideline,
          progressBar, rightAlignGuideline, spinnerCountry, svForm, tvProcessingResult, tvTitle);
    }
    // Example: if etState is absent, btnConfirm through etHouseNumber (six children) are found,
    // the seventh lookup returns null, and the message names etState. The fifteen later children
    // are never searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
