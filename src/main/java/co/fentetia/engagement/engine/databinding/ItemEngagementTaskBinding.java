package co.fentetia.engagement.engine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views that its callers look up in the layout and hand in; like the other bindings here, it has no inflate or bind.
 */
public final class ItemEngagementTaskBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView taskPoints;

  @NonNull
  public final android.widget.TextView taskDescription;

  @NonNull
  public final android.widget.TextView taskTitle;

  @NonNull
  public final androidx.cardview.widget.CardView rootView;

  public ItemEngagementTaskBinding(@NonNull android.widget.ImageView taskPoints, @NonNull android.widget.TextView taskDescription, @NonNull android.widget.TextView taskTitle, @NonNull androidx.cardview.widget.CardView rootView) {
    this.taskPoints = taskPoints;
    this.taskDescription = taskDescription;
    this.taskTitle = taskTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
