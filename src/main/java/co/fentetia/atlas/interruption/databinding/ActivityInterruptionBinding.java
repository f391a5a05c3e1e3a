package co.fentetia.atlas.interruption.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns the ConstraintLayout given at construction, not the toolbar.
 */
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
}
