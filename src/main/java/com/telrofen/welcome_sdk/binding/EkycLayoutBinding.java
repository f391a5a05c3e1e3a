/*
 * Inflates the onboard_sdk_activity_ekyc layout, finds each view this binding holds by its
 * resource id, and passes them to a private constructor that stores them in fields. Callers obtain
 * an instance only through inflate, then work with the public fields and attach getRoot() where
 * the screen should appear. The lookups run in sequence inside a labelled block. The first one
 * that returns null breaks out, and the code after the block turns the remembered id into a
 * resource name and throws. An instance is therefore built only when every listed view was found.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root view through
 * getRoot.
 */
public final class EkycLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. inflate casts it to ConstraintLayout, so changing the
   * layout's root element to another class makes that cast throw ClassCastException at runtime.
   */
  public final ConstraintLayout rootView;

  /**
   * Each public final field is a handle to one view under rootView, set once in the constructor.
   * inflate passes a view only after its lookup returned non-null, so none of them is null.
   */
  public final IncodeButton btnConfirm;

  public final IncodeFormItem countrySelector;

  public final IncodeFormItem dpDateOfBirth;

  public final IncodeFormItem etCity;

  public final IncodeFormItem etEmail;

  public final IncodeFormItem etFirstName;

  public final IncodeFormItem etHouseNumber;

  public final IncodeFormItem etPhone;

  public final IncodeFormItem etPostalCode;

  public final IncodeFormItem etState;

  public final IncodeFormItem etStreet;

  public final IncodeFormItem etSurname;

  public final IncodeFormItem etTaxId;

  public final ConstraintLayout failLayout;

  /**
   * Private fields like this one are assigned only in the constructor and cannot be read from
   * outside. inflate still demands the view, so dropping it from the layout still makes inflate
   * throw.
   */
  private ImageView imgFail;

  private ImageView imgSuccess;

  private LinearLayout layoutAddress;

  public final LinearLayout loadingLayout;

  public final IncodeFormItem nationalitySelector;

  private ProgressBar progressBar;

  public final ConstraintLayout successLayout;

  private ScrollView svForm;

  private IncodeTextView tvTitle;

  private IncodeTextView txtEKYCFail;

  private IncodeTextView txtEKYCSuccess;

  private IncodeTextView txtSigning;

  /**
   * Private, so inflate is the only way to create a binding. Arguments are positional and many
   * share the IncodeFormItem type, so swapping two in the call from inflate still compiles but
   * ties each field to the wrong view.
   */
  private EkycLayoutBinding(ConstraintLayout rootView, IncodeButton btnConfirm,
      IncodeFormItem countrySelector, IncodeFormItem dpDateOfBirth,
      IncodeFormItem etCity, IncodeFormItem etEmail,
      IncodeFormItem etFirstName, IncodeFormItem etHouseNumber,
      IncodeFormItem etPhone, IncodeFormItem etPostalCode,
      IncodeFormItem etState, IncodeFormItem etStreet,
      IncodeFormItem etSurname, IncodeFormItem etTaxId,
      ConstraintLayout failLayout, ImageView imgFail, ImageView imgSuccess,
      LinearLayout layoutAddress, LinearLayout loadingLayout,
      IncodeFormItem nationalitySelector, ProgressBar progressBar,
      ConstraintLayout successLayout, ScrollView svForm,
      IncodeTextView tvTitle, IncodeTextView txtEKYCFail,
      IncodeTextView txtEKYCSuccess, IncodeTextView txtSigning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.countrySelector = countrySelector;
    this.dpDateOfBirth = dpDateOfBirth;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHouseNumber = etHouseNumber;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etSurname = etSurname;
    this.etTaxId = etTaxId;
    this.failLayout = failLayout;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.layoutAddress = layoutAddress;
    this.loadingLayout = loadingLayout;
    this.nationalitySelector = nationalitySelector;
    this.progressBar = progressBar;
    this.successLayout = successLayout;
    this.svForm = svForm;
    this.tvTitle = tvTitle;
    this.txtEKYCFail = txtEKYCFail;
    this.txtEKYCSuccess = txtEKYCSuccess;
    this.txtSigning = txtSigning;
  }

  /**
   * Returns the stored ConstraintLayout itself, so every call yields the same view instance.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false, so the tree comes back
   * detached and the layout_ attributes on its root element are not turned into layout parameters.
   * Whoever receives getRoot() must attach it. Fails with NullPointerException naming the first
   * missing view, or with ClassCastException when a listed id exists on a view of another class.
   */
  public static EkycLayoutBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, null, false);
    // Leaving this block means a required view was not found; id then holds its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. Lookups follow the alphabetical order of the id names and stop at the first miss:
      // with both etCity and etPhone absent, the message names etCity.
      id = R.id.btnConfirm;
      // The cast runs before the null check. A view carrying this id but of another class
      // therefore fails here with ClassCastException instead of reaching the missing-view message.
      IncodeButton btnConfirm = (IncodeButton) ViewBindings.findChildView(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      IncodeFormItem countrySelector = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.dpDateOfBirth;
      IncodeFormItem dpDateOfBirth = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etCity;
      IncodeFormItem etCity = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      IncodeFormItem etEmail = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      IncodeFormItem etFirstName = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      IncodeFormItem etHouseNumber = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      IncodeFormItem etPhone = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      IncodeFormItem etPostalCode = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etState;
      IncodeFormItem etState = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreet;
      IncodeFormItem etStreet = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSurname;
      IncodeFormItem etSurname = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.etTaxId;
      IncodeFormItem etTaxId = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (etTaxId == null) {
        break missingId;
      }

      // Some ids use underscores (fail_layout, loading_layout, success_layout) while the fields
      // use camelCase. The R.id constant must keep the layout's spelling.
      id = R.id.fail_layout;
      ConstraintLayout failLayout = (ConstraintLayout) ViewBindings.findChildView(id, rootView);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.imgFail;
      ImageView imgFail = (ImageView) ViewBindings.findChildView(id, rootView);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildView(id, rootView);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildView(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      IncodeFormItem nationalitySelector = (IncodeFormItem) ViewBindings.findChildView(id, rootView);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ConstraintLayout successLayout = (ConstraintLayout) ViewBindings.findChildView(id, rootView);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.svForm;
      ScrollView svForm = (ScrollView) ViewBindings.findChildView(id, rootView);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEKYCFail;
      IncodeTextView txtEKYCFail = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (txtEKYCFail == null) {
        break missingId;
      }

      id = R.id.txtEKYCSuccess;
      IncodeTextView txtEKYCSuccess = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (txtEKYCSuccess == null) {
        break missingId;
      }

      id = R.id.txtSigning;
      IncodeTextView txtSigning = (IncodeTextView) ViewBindings.findChildView(id, rootView);
      if (txtSigning == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out. The rootView cast here is the last point that
      // can fail.
      return new EkycLayoutBinding((ConstraintLayout) rootView, btnConfirm, countrySelector,
          dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber, etPhone, etPostalCode, etState,
          etStreet, etSurname, etTaxId, failLayout, imgFail, imgSuccess, layoutAddress,
          loadingLayout, nationalitySelector, progressBar, successLayout, svForm, tvTitle,
          txtEKYCFail, txtEKYCSuccess, txtSigning);
    }
    // getResourceName gives the full name as package:type/entry, so the message ends in something
    // like id/etTaxId rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A caller either gets every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
