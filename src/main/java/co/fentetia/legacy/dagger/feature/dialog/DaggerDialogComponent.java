package co.fentetia.legacy.dagger.feature.dialog;

import android.app.Activity;
import co.fentetia.legacy.dagger.AppService;

import dagger.internal.Preconditions;

/**
 * DialogComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerDialogComponent implements DialogComponent {
  private DaggerDialogComponent() {
  }

  public static DialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DialogComponent.Factory {
    @Override
    public DialogComponent create(Activity activity, AppService appService) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      return new DaggerDialogComponent();
    }
  }
}
