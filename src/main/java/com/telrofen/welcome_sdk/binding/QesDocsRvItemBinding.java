/*
 * Builds the holder for one row of a document list. inflate creates a row view from the item
 * layout and finds its four required children. It returns a binding whose public contractName and
 * viewDocText views the caller fills for each row. A missing child aborts with a
 * NullPointerException naming its id.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import bindings.LayoutBinding;
import lookup.ChildViews;

public final class QesDocsRvItemBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  private IncodeDividerView dividerBottom;

  private ImageView documentIcon;

  public final IncodeTextView contractName;

  public final IncodeTextView viewDocText;

  private QesDocsRvItemBinding(ConstraintLayout rootView,
      IncodeDividerView dividerBottom, ImageView documentIcon,
      IncodeTextView contractName, IncodeTextView viewDocText) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.documentIcon = documentIcon;
    this.contractName = contractName;
    this.viewDocText = viewDocText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a new, unattached row; parent gives layout parameters only, and the caller
   * attaches the returned root.
   */
  public static QesDocsRvItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.onboard_sdk_qes_docs_rv_item, parent, false);
    int id;
    missingId: {
      // The divider and icon are required by this chain although they are kept private, so
      // removing either from the layout makes inflate fail.
      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = (IncodeDividerView) ChildViews.findChildView(id, root);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivDocumentIcon;
      ImageView documentIcon = (ImageView) ChildViews.findChildView(id, root);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      IncodeTextView contractName = (IncodeTextView) ChildViews.findChildView(id, root);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.tvViewDoc;
      IncodeTextView viewDocText = (IncodeTextView) ChildViews.findChildView(id, root);
      if (viewDocText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new QesDocsRvItemBinding((ConstraintLayout) root, dividerBottom, documentIcon,
          contractName, viewDocText);
    }
    // Reports only the first missing id in lookup order. For example, it reports
    // :id/tvContractName if the divider and icon are found but that text view is not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
