/*
 * Wraps an already-inflated upload-document view: bind looks up each required child of the given
 * root by id, casts the root itself to ConstraintLayout, and returns an immutable holder of the
 * results. It creates no views, so the caller owns the root and its lifecycle. Lookups run in a
 * fixed order inside a labelled block. The first absent child breaks out and becomes an exception
 * naming that id, so a binding either has every view or is never constructed.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

public final class AesUploadDocBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as rootLayout, since bind passes the one cast root for
   * both parameters.
   */
  private final ConstraintLayout rootView;

  public final IncodeTextView aesUploadAddDocTv;

  /**
   * Public alias of the root view, letting callers use ConstraintLayout APIs without casting
   * getRoot's result.
   */
  public final ConstraintLayout rootLayout;

  public final IncodeButton aesUploadContinueBtn;

  public final IncodeTextView aesUploadContractNameTv;

  /**
   * The dividers, subtitle and title are private here, so outside code gets no field access to
   * them.
   */
  private final IncodeDividerView aesUploadDivider1;

  private final IncodeDividerView aesUploadDivider2;

  public final ImageView aesUploadDocumentIcon;

  public final IncodeTextView aesUploadRemoveDocTv;

  private final IncodeTextView aesUploadSubtitle;

  private final IncodeTextView aesUploadTitle;

  private AesUploadDocBinding(ConstraintLayout rootView,
      IncodeTextView aesUploadAddDocTv, ConstraintLayout rootLayout,
      IncodeButton aesUploadContinueBtn,
      IncodeTextView aesUploadContractNameTv, IncodeDividerView aesUploadDivider1,
      IncodeDividerView aesUploadDivider2, ImageView aesUploadDocumentIcon,
      IncodeTextView aesUploadRemoveDocTv, IncodeTextView aesUploadSubtitle,
      IncodeTextView aesUploadTitle) {
    this.rootView = rootView;
    this.aesUploadAddDocTv = aesUploadAddDocTv;
    this.rootLayout = rootLayout;
    this.aesUploadContinueBtn = aesUploadContinueBtn;
    this.aesUploadContractNameTv = aesUploadContractNameTv;
    this.aesUploadDivider1 = aesUploadDivider1;
    this.aesUploadDivider2 = aesUploadDivider2;
    this.aesUploadDocumentIcon = aesUploadDocumentIcon;
    this.aesUploadRemoveDocTv = aesUploadRemoveDocTv;
    this.aesUploadSubtitle = aesUploadSubtitle;
    this.aesUploadTitle = aesUploadTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain every listed id. A null from any lookup stops the block, and a
   * root that is not a ConstraintLayout fails with ClassCastException at the cast.
   */
  public static AesUploadDocBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.aesUploadAddDocTv;
      IncodeTextView aesUploadAddDocTv = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadAddDocTv == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so when aesUploadAddDocTv is also absent, the
      // missing-id exception is thrown instead of the cast failure.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.aesUploadContinueBtn;
      IncodeButton aesUploadContinueBtn = (IncodeButton) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadContinueBtn == null) {
        break missingId;
      }

      id = R.id.aesUploadContractNameTv;
      IncodeTextView aesUploadContractNameTv = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadContractNameTv == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider1;
      IncodeDividerView aesUploadDivider1 = (IncodeDividerView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadDivider1 == null) {
        break missingId;
      }

      id = R.id.aesUploadDivider2;
      IncodeDividerView aesUploadDivider2 = (IncodeDividerView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadDivider2 == null) {
        break missingId;
      }

      id = R.id.aesUploadDocumentIcon;
      ImageView aesUploadDocumentIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadDocumentIcon == null) {
        break missingId;
      }

      id = R.id.aesUploadRemoveDocTv;
      IncodeTextView aesUploadRemoveDocTv = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadRemoveDocTv == null) {
        break missingId;
      }

      id = R.id.aesUploadSubtitle;
      IncodeTextView aesUploadSubtitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadSubtitle == null) {
        break missingId;
      }

      id = R.id.aesUploadTitle;
      IncodeTextView aesUploadTitle = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (aesUploadTitle == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so reordering them would silently swap
      // views instead of failing to compile.
      return new AesUploadDocBinding(rootLayout, aesUploadAddDocTv, rootLayout,
          aesUploadContinueBtn, aesUploadContractNameTv, aesUploadDivider1, aesUploadDivider2,
          aesUploadDocumentIcon, aesUploadRemoveDocTv, aesUploadSubtitle, aesUploadTitle);
    }
    // getResourceName gives the package:type/entry form; for example, a missing aesUploadDivider2
    // puts that entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
