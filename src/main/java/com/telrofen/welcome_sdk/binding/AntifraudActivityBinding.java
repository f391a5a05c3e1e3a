/*
 * Inflates the antifraud layout and keeps direct references to its root, a progress bar and a
 * title text view, so they need no repeated id lookups. inflate builds the view tree, checks each
 * required child in a fixed order, and then either returns a binding over them or throws an
 * exception naming the first missing id. getRoot hands the tree to whoever attaches it.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AntifraudActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private final ProgressBar loader;

  @NonNull
  private final IncodeTextView tvTitle;

  private AntifraudActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull IncodeTextView tvTitle) {
    this.root = rootView;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AntifraudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back unattached and the caller must add getRoot() to
    // a window or container itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_activity_antifraud, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AntifraudActivityBinding((ConstraintLayout) rootView, loader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
