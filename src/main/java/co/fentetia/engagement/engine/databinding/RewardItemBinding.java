package co.fentetia.engagement.engine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views that its callers look up in the layout and hand in; like the other bindings here, it has no inflate or bind.
 */
public final class RewardItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.ImageView reward;

  @NonNull
  public final android.widget.TextView rewardDescription;

  @NonNull
  public final android.widget.TextView rewardPrice;

  @NonNull
  public final androidx.cardview.widget.CardView rootView;

  public RewardItemBinding(@NonNull android.widget.ImageView reward, @NonNull android.widget.TextView rewardDescription, @NonNull android.widget.TextView rewardPrice, @NonNull androidx.cardview.widget.CardView rootView) {
    this.reward = reward;
    this.rewardDescription = rewardDescription;
    this.rewardPrice = rewardPrice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
