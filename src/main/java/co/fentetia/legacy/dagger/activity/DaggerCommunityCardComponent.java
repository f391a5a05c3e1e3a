package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import android.content.Context;
import co.fentetia.legacy.cards.community.presentation.mvp.CommunityCardContract;

import dagger.internal.Preconditions;

/**
 * CommunityCardComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerCommunityCardComponent implements CommunityCardComponent {
  private DaggerCommunityCardComponent() {
  }

  public static CommunityCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommunityCardComponent.Factory {
    @Override
    public CommunityCardComponent create(Activity activity, Context context, CommunityCardContract.View view) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(view);
      return new DaggerCommunityCardComponent();
    }
  }
}
