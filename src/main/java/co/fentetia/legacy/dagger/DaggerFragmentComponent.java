package co.fentetia.legacy.dagger;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * FragmentComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static FragmentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FragmentComponent.Factory {
    @Override
    public FragmentComponent create(Activity activity) {
      Preconditions.checkNotNull(activity);
      return new DaggerFragmentComponent();
    }
  }
}
