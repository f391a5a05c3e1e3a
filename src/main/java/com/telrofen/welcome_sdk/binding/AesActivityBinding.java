/*
 * Inflates the AES activity layout and returns one object whose fields point at its buttons, check
 * boxes, state layouts, texts, document list and included upload section. The constructor is
 * private, so instances come only from inflate. inflate inflates the layout with no parent and
 * looks up each required view by id in a fixed order. It wraps the included upload section in its
 * own binding and then passes every view to the constructor. If any lookup returns null, no
 * binding is made and a NullPointerException naming that view's resource is thrown.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * views of the one tree it was inflated from; a fresh view tree needs a fresh inflate.
 */
public final class AesActivityBinding implements ViewBinding {
  /**
   * inflate casts the inflated root to ConstraintLayout, so the layout's root element must be one
   * or that cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinueAndFinish;

  @NonNull
  public final CheckBox checkBoxSignGenerateCert;

  @NonNull
  public final CheckBox checkBoxSignLegalBinding;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  @NonNull
  private IncodeDividerView divider;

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

  /**
   * Looked up by R.id.rvDocuments, so the field name and the XML id differ; renaming the id in the
   * layout means changing the lookup in inflate as well.
   */
  @NonNull
  public final RecyclerView recyclerDocuments;

  @NonNull
  public final ScrollView signatureLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final IncodeTextView txtAesConfirmDocumentsListTitle;

  @NonNull
  public final IncodeTextView txtAesConfirmTitle;

  @NonNull
  private IncodeTextView txtAesFail;

  @NonNull
  private IncodeTextView txtAesSuccess;

  @NonNull
  public final IncodeTextView txtSigning;

  /**
   * Holds a nested binding, not a view: inflate builds it with AesUploadDocBinding.bind from the
   * view found under R.id.upload_layout.
   */
  @NonNull
  public final AesUploadDocBinding uploadLayout;

  /**
   * Only stores the references it is given and checks nothing itself; the null checks happen in
   * inflate before this is called.
   */
  private AesActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnContinueAndFinish, @NonNull CheckBox checkBoxSignGenerateCert,
      @NonNull CheckBox checkBoxSignLegalBinding, @NonNull CheckBox checkBoxTermsAndConditions,
      @NonNull IncodeDividerView divider, @NonNull ConstraintLayout failLayout,
      @NonNull ImageView imgFail, @NonNull ImageView imgSuccess, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDocuments,
      @NonNull ScrollView signatureLayout, @NonNull ConstraintLayout successLayout,
      @NonNull IncodeTextView txtAesConfirmDocumentsListTitle,
      @NonNull IncodeTextView txtAesConfirmTitle, @NonNull IncodeTextView txtAesFail,
      @NonNull IncodeTextView txtAesSuccess, @NonNull IncodeTextView txtSigning,
      @NonNull AesUploadDocBinding uploadLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueAndFinish = btnContinueAndFinish;
    this.checkBoxSignGenerateCert = checkBoxSignGenerateCert;
    this.checkBoxSignLegalBinding = checkBoxSignLegalBinding;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.divider = divider;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.recyclerDocuments = recyclerDocuments;
    this.signatureLayout = signatureLayout;
    this.successLayout = successLayout;
    this.txtAesConfirmDocumentsListTitle = txtAesConfirmDocumentsListTitle;
    this.txtAesConfirmTitle = txtAesConfirmTitle;
    this.txtAesFail = txtAesFail;
    this.txtAesSuccess = txtAesSuccess;
    this.txtSigning = txtSigning;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree comes back detached, and because there is
    // no parent the root element's layout_ attributes are not turned into LayoutParams, so whoever
    // adds this root sets its size.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_aes, null, false);
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below; at that point id holds the last id tried, which is the missing one. If
    // btnContinue and divider were both absent, the break happens at btnContinue, the earlier of
    // the two in this order, and only that id is reported.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueAndFinish;
      Button btnContinueAndFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAndFinish == null) {
        break missingId;
      }

      id = R.id.checkBoxSignGenerateCert;
      CheckBox checkBoxSignGenerateCert = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSignGenerateCert == null) {
        break missingId;
      }

      id = R.id.checkBoxSignLegalBinding;
      CheckBox checkBoxSignLegalBinding = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSignLegalBinding == null) {
        break missingId;
      }

      id = R.id.checkBoxTermsAndConditions;
      CheckBox checkBoxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.divider;
      IncodeDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The three state layouts use snake_case ids (fail_layout, loading_layout, success_layout)
      // while their fields are camelCase, so search by the XML id when tracing one of them.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView recyclerDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocuments == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      ScrollView signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmDocumentsListTitle;
      IncodeTextView txtAesConfirmDocumentsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAesConfirmDocumentsListTitle == null) {
        break missingId;
      }

      id = R.id.txtAesConfirmTitle;
      IncodeTextView txtAesConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAesConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtAesFail;
      IncodeTextView txtAesFail = ViewBindings.findChildViewById(rootView, id);
      if (txtAesFail == null) {
        break missingId;
      }

      id = R.id.txtAesSuccess;
      IncodeTextView txtAesSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAesSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
      if (txtSigning == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      // Found as a plain View because it is the root of an included section; the children inside
      // it are resolved by AesUploadDocBinding.bind, not by the lookups here.
      View uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found non-null, so bind is not handed null from this
      // path.
      AesUploadDocBinding binding_uploadLayout = AesUploadDocBinding.bind(uploadLayout);

      // All twenty looked-up views are non-null here; the ConstraintLayout cast of the root is the
      // one type check not covered by the lookups above.
      return new AesActivityBinding((ConstraintLayout) rootView, btnContinue, btnContinueAndFinish,
          checkBoxSignGenerateCert, checkBoxSignLegalBinding, checkBoxTermsAndConditions, divider,
          failLayout, imgFail, imgSuccess, loadingLayout, progressBar, recyclerDocuments,
          signatureLayout, successLayout, txtAesConfirmDocumentsListTitle, txtAesConfirmTitle,
          txtAesFail, txtAesSuccess, txtSigning, binding_uploadLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in a readable name such as id/btnContinue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate never get a binding with a
    // missing view; a layout that lacks an id fails at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
