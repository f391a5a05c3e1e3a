/*
 * Wraps an existing help view rather than inflating one. bind looks up eleven required children
 * under the given root and builds the holder only if every lookup returns non-null. Callers use
 * the public continue button and the qrScanHelp container. The heading and the four issue icons
 * and texts are checked for presence but kept private. A missing child throws a
 * NullPointerException carrying that id's resource name.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import bindings.LayoutBinding;
import lookup.ChildViews;

public final class QrScanHelpBinding implements LayoutBinding {
  /**
   * Unlike the root in the inflate-based holders, this one is private and typed as plain View,
   * matching bind's parameter with no cast. getRoot is the only way to read it.
   */
  private final View rootView;

  public final IncodeButton continueButton;

  private ImageView issue1Icon;

  private ImageView issue2Icon;

  private ImageView issue3Icon;

  private ImageView issue4Icon;

  public final FrameLayout qrScanHelpContainer;

  private IncodeTextView commonIssuesText;

  private IncodeTextView issue1Text;

  private IncodeTextView issue2Text;

  private IncodeTextView issue3Text;

  private IncodeTextView issue4Text;

  private QrScanHelpBinding(View rootView, IncodeButton continueButton,
      ImageView issue1Icon, ImageView issue2Icon, ImageView issue3Icon,
      ImageView issue4Icon, FrameLayout qrScanHelpContainer,
      IncodeTextView commonIssuesText, IncodeTextView issue1Text,
      IncodeTextView issue2Text, IncodeTextView issue3Text,
      IncodeTextView issue4Text) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.issue1Icon = issue1Icon;
    this.issue2Icon = issue2Icon;
    this.issue3Icon = issue3Icon;
    this.issue4Icon = issue4Icon;
    this.qrScanHelpContainer = qrScanHelpContainer;
    this.commonIssuesText = commonIssuesText;
    this.issue1Text = issue1Text;
    this.issue2Text = issue2Text;
    this.issue3Text = issue3Text;
    this.issue4Text = issue4Text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain the help layout. bind neither inflates nor attaches anything, so
   * the caller owns the view's place in the hierarchy.
   */
  public static QrScanHelpBinding bind(View rootView) {
    // Holds the id being searched so the error path can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one, for example the button before any issue view.
      id = R.id.btnHelpQrScanContinue;
      IncodeButton continueButton = (IncodeButton) ChildViews.findChildView(id, rootView);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ivIssue1;
      ImageView issue1Icon = (ImageView) ChildViews.findChildView(id, rootView);
      if (issue1Icon == null) {
        break missingId;
      }

      id = R.id.ivIssue2;
      ImageView issue2Icon = (ImageView) ChildViews.findChildView(id, rootView);
      if (issue2Icon == null) {
        break missingId;
      }

      id = R.id.ivIssue3;
      ImageView issue3Icon = (ImageView) ChildViews.findChildView(id, rootView);
      if (issue3Icon == null) {
        break missingId;
      }

      id = R.id.ivIssue4;
      ImageView issue4Icon = (ImageView) ChildViews.findChildView(id, rootView);
      if (issue4Icon == null) {
        break missingId;
      }

      id = R.id.qrScanHelp;
      FrameLayout qrScanHelpContainer = (FrameLayout) ChildViews.findChildView(id, rootView);
      if (qrScanHelpContainer == null) {
        break missingId;
      }

      id = R.id.tvCommonIssues;
      IncodeTextView commonIssuesText = (IncodeTextView) ChildViews.findChildView(id, rootView);
      if (commonIssuesText == null) {
        break missingId;
      }

      id = R.id.tvIssue1;
      IncodeTextView issue1Text = (IncodeTextView) ChildViews.findChildView(id, rootView);
      if (issue1Text == null) {
        break missingId;
      }

      id = R.id.tvIssue2;
      IncodeTextView issue2Text = (IncodeTextView) ChildViews.findChildView(id, rootView);
      if (issue2Text == null) {
        break missingId;
      }

      id = R.id.tvIssue3;
      IncodeTextView issue3Text = (IncodeTextView) ChildViews.findChildView(id, rootView);
      if (issue3Text == null) {
        break missingId;
      }

      id = R.id.tvIssue4;
      IncodeTextView issue4Text = (IncodeTextView) ChildViews.findChildView(id, rootView);
      if (issue4Text == null) {
        break missingId;
      }

      // The root is stored as passed, without a cast, so any View type is accepted here.
      return new QrScanHelpBinding(rootView, continueButton, issue1Icon, issue2Icon, issue3Icon,
          issue4Icon, qrScanHelpContainer, commonIssuesText, issue1Text, issue2Text, issue3Text,
          issue4Text);
    }
    // Uses the root's resources to turn the int id into a readable name. For example, if only
    // tvIssue3 is missing, nine lookups succeed first and the message ends with :id/tvIssue3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
