/*
 * Inflates the documents-list row layout without attaching it to the parent. It then finds each
 * required child by id and wraps them in an immutable holder whose root is the row's
 * ConstraintLayout. The constructor is private, so the static inflate method is the only way to
 * build an instance. That method either returns a fully populated binding or throws when any child
 * is absent.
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

import viewbinding.ViewBinding;
import viewutils.ViewBindings;

/**
 * A view binding class for inflating and binding the
 * {@code onboard_sdk_aes_docs_rv_item.xml} layout.
 */
public final class AesDocsRvItemBinding implements ViewBinding {
  /**
   * Same object the inflater returned, cast to ConstraintLayout; getRoot hands it back to callers
   * that need the row view.
   */
  public final ConstraintLayout root;

  private final IncodeDividerView dividerBottom;

  private final ImageView ivDocumentIcon;

  public final IncodeTextView tvContractName;

  public final IncodeTextView tvViewDoc;

  private AesDocsRvItemBinding(ConstraintLayout rootView,
      IncodeDividerView dividerBottom, ImageView ivDocumentIcon,
      IncodeTextView tvContractName, IncodeTextView tvViewDoc) {
    this.root = rootView;
    this.dividerBottom = dividerBottom;
    this.ivDocumentIcon = ivDocumentIcon;
    this.tvContractName = tvContractName;
    this.tvViewDoc = tvViewDoc;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static AesDocsRvItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing the parent with attachToRoot false lets the parent's layout params apply to the row,
    // while attaching the row is left to the caller.
    View rootView = inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false);
    // Holds the id of the lookup in progress, so the code after the block can report exactly which
    // child was absent.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = (IncodeDividerView) ViewBindings.findChildViewById(id, rootView);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ivDocumentIcon;
      ImageView ivDocumentIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivDocumentIcon == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      IncodeTextView tvContractName = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvViewDoc;
      IncodeTextView tvViewDoc = (IncodeTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvViewDoc == null) {
        break missingId;
      }

      return new AesDocsRvItemBinding((ConstraintLayout) rootView, dividerBottom, ivDocumentIcon,
          tvContractName, tvViewDoc);
    }
    // Reached only through a break, with id set to the first missing child in lookup order; for
    // example, a missing tvContractName puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
