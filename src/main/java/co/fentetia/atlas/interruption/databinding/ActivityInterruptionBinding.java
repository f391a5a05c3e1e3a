/*
 * Holds typed references to the interruption screen's root ConstraintLayout and its toolbar.
 * inflate builds the layout and hands it to bind, which looks up the toolbar and wraps both views.
 */
package co.fentetia.atlas.interruption.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivityInterruptionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Toolbar toolbar;

  public ActivityInterruptionBinding(ConstraintLayout root, Toolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityInterruptionBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the caller must place getRoot()
    // into a window or container itself.
    return bind(inflater.inflate(R.layout.activity_interruption, null, false));
  }

  public static ActivityInterruptionBinding bind(View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    // A layout without a toolbar ID fails here at bind time, not later on first use.
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    // The cast requires the layout root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new ActivityInterruptionBinding((ConstraintLayout) rootView, toolbar);
  }
}
