package co.fentetia.legacy.dagger.activity;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import co.fentetia.common.permissions.PermissionsCheckerImpl;
import co.fentetia.common.permissions.PermissionsStatusChecker;
import co.fentetia.common.permissions.dagger.PermissionsModule_Companion_ProvideStorageFactory;
import co.fentetia.common.permissions.presentation.PermissionsRequester;
import co.fentetia.common.permissions.presentation.PermissionsStorage;
import co.fentetia.common.permissions.presentation.SettingsNavigator;
import co.fentetia.legacy.talakyc.activity.KycInstructionsActivity;
import co.fentetia.legacy.talakyc.activity.KycInstructionsActivity_MembersInjector;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.legacy.talakyc.mvp.KycInstructionsPresenter;
import co.fentetia.legacy.talakyc.mvp.KycInstructionsView;

import dagger.internal.Preconditions;

/**
 * KycInstructionsComponent as Dagger generates it (no file held it): the presenter over the screen's
 * view, and the permission requester over the app's permission storage (the shared KYC component's
 * preferences) and the screen.
 */
public final class DaggerKycInstructionsComponent implements KycInstructionsComponent {
  private final Activity activity;
  private final KycInstructionsView view;
  private final KycComponent kycComponent;

  private DaggerKycInstructionsComponent(Activity activity, KycInstructionsView view, KycComponent kycComponent) {
    this.activity = activity;
    this.view = view;
    this.kycComponent = kycComponent;
  }

  public static KycInstructionsComponent.Factory factory() {
    return new Factory();
  }

  private PermissionsRequester permissionsRequester() {
    final PermissionsStorage storage = PermissionsModule_Companion_ProvideStorageFactory.getStorage(
        Preconditions.checkNotNullFromComponent(kycComponent.sharedPreferences()));
    return new PermissionsRequester(
        new PermissionsStatusChecker(storage, new PermissionsCheckerImpl(activity.getApplicationContext())),
        storage,
        new SettingsNavigator(activity),
        (ComponentActivity) activity);
  }

  @Override
  public void inject(KycInstructionsActivity activity) {
    DaggerWrapper.injectSession(activity);
    KycInstructionsActivity_MembersInjector.injectPresenter(activity, new KycInstructionsPresenter(view));
    KycInstructionsActivity_MembersInjector.injectPermissionsRequester(activity, permissionsRequester());
  }

  private static final class Factory implements KycInstructionsComponent.Factory {
    @Override
    public KycInstructionsComponent create(Activity activity, KycInstructionsView view, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerKycInstructionsComponent(activity, view, kycComponent);
    }
  }
}
