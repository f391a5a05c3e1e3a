package co.fentetia.engagement.engine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views that its callers look up in the layout and hand in; like the other bindings here, it has no inflate or bind.
 */
public final class FragmentEngagementEngineHeaderBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button buttonLearnMore;

  @NonNull
  public final android.widget.TextView eeTalaPoints;

  public FragmentEngagementEngineHeaderBinding(@NonNull android.widget.Button buttonLearnMore, @NonNull android.widget.TextView eeTalaPoints, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.eeTalaPoints = eeTalaPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
