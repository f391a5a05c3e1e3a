package co.fentetia.engagement.engine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views that its callers look up in the layout and hand in; like the other bindings here, it has no inflate or bind.
 */
public final class FragmentEngagementBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerRewardsAndActivities;

  @NonNull
  public final View dividerRewardsActivities;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFeatureActivities;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFeatureRewardsSlide;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final android.widget.TextView textActivitiesProgress;

  @NonNull
  public final android.widget.TextView textFaq;

  @NonNull
  public final android.widget.TextView textFeatureActivitiesTitle;

  @NonNull
  public final android.widget.TextView textViewAllRewards;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final FragmentEngagementEngineHeaderBinding topPointsRewards;

  public FragmentEngagementBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout containerRewardsAndActivities, @NonNull View dividerRewardsActivities, @NonNull androidx.recyclerview.widget.RecyclerView recyclerFeatureActivities, @NonNull androidx.recyclerview.widget.RecyclerView recyclerFeatureRewardsSlide, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh, @NonNull android.widget.TextView textActivitiesProgress, @NonNull android.widget.TextView textFaq, @NonNull android.widget.TextView textFeatureActivitiesTitle, @NonNull android.widget.TextView textViewAllRewards, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull FragmentEngagementEngineHeaderBinding topPointsRewards) {
    this.rootView = rootView;
    this.containerRewardsAndActivities = containerRewardsAndActivities;
    this.dividerRewardsActivities = dividerRewardsActivities;
    this.recyclerFeatureActivities = recyclerFeatureActivities;
    this.recyclerFeatureRewardsSlide = recyclerFeatureRewardsSlide;
    this.swipeToRefresh = swipeToRefresh;
    this.textActivitiesProgress = textActivitiesProgress;
    this.textFaq = textFaq;
    this.textFeatureActivitiesTitle = textFeatureActivitiesTitle;
    this.textViewAllRewards = textViewAllRewards;
    this.toolbar = toolbar;
    this.topPointsRewards = topPointsRewards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
