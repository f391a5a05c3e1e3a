/*
 * Inflates the onboard_sdk_activity_qes layout and gathers typed references to its views, so
 * callers can reach them without doing their own lookups. The constructor is private, so the
 * static inflate method is the only way to build an instance. inflate inflates the layout and
 * looks up each required id in a fixed order. It then wraps the nested upload section with
 * AesUploadDocBinding and hands everything to the constructor. If any required view is absent,
 * inflate throws rather than return a partly filled binding. The class sets no text, visibility or
 * listeners; it only holds references.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewutils.ViewLookup;

/**
 * Every reference is set once by the constructor and never reassigned in this class, so a binding
 * always points at the views of the one layout it was built from.
 */
public final class QesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final IncodeButton btnDownload;

  @NonNull
  public final IncodeButton btnFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  /**
   * Kept private with no accessor, yet inflate still requires this view to exist, so removing it
   * from the layout makes inflation fail like any public one.
   */
  @NonNull
  private LinearLayout checkboxLayout;

  @NonNull
  private IncodeDividerView divider;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ConstraintLayout failLayout;

  @NonNull
  private ImageView imgFail;

  @NonNull
  private ImageView imgSuccess;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  private ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  /**
   * A Guideline only positions other ConstraintLayout children; it is still held here and, like
   * every other entry, must be present for inflate to succeed.
   */
  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final IncodeTextView txtDocumentInfo;

  @NonNull
  private IncodeTextView txtDownloadDescription;

  @NonNull
  private IncodeTextView txtDownloadTitle;

  @NonNull
  private IncodeTextView txtQesConfirmDocumentsListTitle;

  @NonNull
  private IncodeTextView txtQesConfirmTitle;

  @NonNull
  private IncodeTextView txtQesFail;

  @NonNull
  private IncodeTextView txtQesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Holds a binding for the nested upload section rather than its root view, so callers reach that
   * section's children through this object.
   */
  @NonNull
  public final AesUploadDocBinding uploadLayout;

  private QesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnContinueAndFinish, @NonNull IncodeButton btnDownload,
      @NonNull IncodeButton btnFinish, @NonNull CheckBox checkBoxSignGenerateCert,
      @NonNull CheckBox checkBoxTermsAndConditions, @NonNull LinearLayout checkboxLayout,
      @NonNull IncodeDividerView divider, @NonNull LinearLayout downloadLayout,
      @NonNull ConstraintLayout failLayout, @NonNull ImageView imgFail,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull Guideline titleGuideline, @NonNull TextView tvTermsAndConditions,
      @NonNull IncodeTextView txtDocumentInfo, @NonNull IncodeTextView txtDownloadDescription,
      @NonNull IncodeTextView txtDownloadTitle,
      @NonNull IncodeTextView txtQesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtQesConfirmTitle, @NonNull IncodeTextView txtQesFail,
      @NonNull IncodeTextView txtQesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull AesUploadDocBinding uploadLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueAndFinish = btnContinueAndFinish;
    this.btnDownload = btnDownload;
    this.btnFinish = btnFinish;
    this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.checkboxLayout = checkboxLayout;
    this.divider = divider;
    this.downloadLayout = downloadLayout;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.titleGuideline = titleGuideline;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txtDocumentInfo = txtDocumentInfo;
    this.txtDownloadDescription = txtDownloadDescription;
    this.txtDownloadTitle = txtDownloadTitle;
    this.txtQesConfirmDocumentsListTitle = txtQesConfirmDocumentsListTitle;
    this.txtQesConfirmTitle = txtQesConfirmTitle;
    this.txtQesFail = txtQesFail;
    this.txtQesSuccess = txtQesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor; because inflate gives the inflater
   * no parent, the caller must attach this view to the screen itself.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Either returns a binding with every field filled or throws; it never returns null.
   */
  @NonNull
  public static QesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the inflated tree stays detached, and no parent is
    // available to turn the root element's layout attributes into layout parameters at this step.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_qes, null, false);
    // Declared outside the labelled block so it is still in scope on the error path after a break
    // leaves the block.
    int id;
    // The id of the current lookup is kept so a missing view can be named in the error.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only the first missing id is
      // reported; if both btnDownload and divider were absent, the error names btnDownload and
      // divider is never checked.
      id = R.id.btnContinue;
      // The cast throws ClassCastException, not the missing-view error, if the layout declares
      // this id on a view of an incompatible type; the same holds for every cast lookup below.
      Button btnContinue = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueAndFinish;
      Button btnContinueAndFinish = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnContinueAndFinish == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      IncodeButton btnDownload = (IncodeButton) ViewLookup.findChildViewById(id, rootView);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      IncodeButton btnFinish = (IncodeButton) ViewLookup.findChildViewById(id, rootView);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.checkBoxSignGenerateCert;
      CheckBox checkBoxSignGenerateCert = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (checkBoxSignGenerateCert == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsAndConditions;
      CheckBox checkBoxTermsAndConditions = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      IncodeDividerView divider = (IncodeDividerView) ViewLookup.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      LinearLayout downloadLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (downloadLayout == null) {
        break missingId;
      }

      // The resource id is fail_layout while the field is failLayout, so an error message shows
      // the layout's id spelling, not the field name; loading_layout, signature_layout,
      // success_layout, title_guideline and upload_layout differ the same way.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      ScrollView signatureLayout = (ScrollView) ViewLookup.findChildViewById(id, rootView);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      Guideline titleGuideline = (Guideline) ViewLookup.findChildViewById(id, rootView);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txtDocumentInfo;
      IncodeTextView txtDocumentInfo = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtDocumentInfo == null) {
        break missingId;
      }

      id = R.id.txtDownloadDescription;
      IncodeTextView txtDownloadDescription = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtDownloadDescription == null) {
        break missingId;
      }

      id = R.id.txtDownloadTitle;
      IncodeTextView txtDownloadTitle = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtDownloadTitle == null) {
        break missingId;
      }

      id = R.id.txtQesConfirmDocumentsListTitle;
      IncodeTextView txtQesConfirmDocumentsListTitle = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtQesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = R.id.txtQesConfirmTitle;
      IncodeTextView txtQesConfirmTitle = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtQesConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtQesFail;
      IncodeTextView txtQesFail = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtQesFail == null) {
        break missingId;
      }

      id = R.id.txtQesSuccess;
      IncodeTextView txtQesSuccess = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtQesSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = (IncodeTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtSigning == null) {
        break missingId;
      }

      // Fetched without a cast, since the view is only passed on to AesUploadDocBinding.bind
      // below.
      id = R.id.upload_layout;
      View uploadLayout = ViewLookup.findChildViewById(id, rootView);
      if (uploadLayout == null) {
        break missingId;
      }
      // Reached only after every lookup above has succeeded; a failure thrown inside bind is not
      // turned into the missing-view error by the labelled block, because only a break leads
      // there.
      AesUploadDocBinding binduploadLayout = AesUploadDocBinding.bind(uploadLayout);

      // The root is cast to ConstraintLayout only here, so a layout whose root element has another
      // type passes all lookups and then fails at this line with ClassCastException.
      return new QesBinding((ConstraintLayout) rootView, btnContinue, btnContinueAndFinish,
          btnDownload, btnFinish, checkBoxSignGenerateCert, checkBoxTermsAndConditions,
          checkboxLayout, divider, downloadLayout, failLayout, imgFail, imgSuccess, loadingLayout,
          progressBar, rvDocuments, signatureLayout, successLayout, titleGuideline,
          tvTermsAndConditions, txtDocumentInfo, txtDownloadDescription, txtDownloadTitle,
          txtQesConfirmDocumentsListTitle, txtQesConfirmTitle, txtQesFail, txtQesSuccess, txtSigning,
          binduploadLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the resource tells the caller which view the layout lacks,
    // instead of a later null dereference somewhere in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
