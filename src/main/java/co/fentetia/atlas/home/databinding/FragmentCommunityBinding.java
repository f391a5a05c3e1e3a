package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the community layout; its root is a CardView, returned by getRoot as a View.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView communityCard;

  public FragmentCommunityBinding(@NonNull CardView rootView, @NonNull CardView communityCard) {
    this.rootView = rootView;
    this.communityCard = communityCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
