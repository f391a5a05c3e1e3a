/*
 * Binds the community fragment layout, whose root is a single CardView; bind takes an already
 * inflated view, checks its id and stores it as both root and card.
 */
package co.fentetia.atlas.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import mx.com.tala.R;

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

  /**
   * The layout's root is the CardView with the id community_card, so both fields hold the same view.
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Any other id, including a view with no id, ends in a NullPointerException that names
    // community_card, so the cast below only runs on the expected view.
    if (rootView.getId() != R.id.community_card) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.community_card));
    }
    CardView communityCard = (CardView) rootView;
    return new FragmentCommunityBinding(communityCard, communityCard);
  }
}
