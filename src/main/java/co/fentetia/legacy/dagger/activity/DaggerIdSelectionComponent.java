package co.fentetia.legacy.dagger.activity;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;

import co.fentetia.legacy.talakyc.KycDataSourceImpl;
import co.fentetia.legacy.talakyc.activity.IdSelectionActivity;
import co.fentetia.legacy.talakyc.activity.IdSelectionActivity_MembersInjector;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.legacy.talakyc.mvp.IdSelectionPresenter;
import co.fentetia.legacy.talakyc.mvp.IdSelectionView;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;

import dagger.internal.Preconditions;
import ps.ImageUploadMapper;

/**
 * IdSelectionComponent as Dagger generates it (no file held it): the presenter over the older KYC
 * data source, whose objects come from the shared KYC component.
 */
public final class DaggerIdSelectionComponent implements IdSelectionComponent {
  private final Activity activity;
  private final IdSelectionView view;
  private final KycComponent kycComponent;

  private DaggerIdSelectionComponent(Activity activity, IdSelectionView view, KycComponent kycComponent) {
    this.activity = activity;
    this.view = view;
    this.kycComponent = kycComponent;
  }

  public static IdSelectionComponent.Factory factory() {
    return new Factory();
  }

  private KycDataSourceImpl kycDataSourceImpl() {
    return new KycDataSourceImpl(
        new AppInfoDataFactory(activity, Preconditions.checkNotNullFromComponent(kycComponent.securitySettings())),
        Preconditions.checkNotNullFromComponent(kycComponent.kycApi()),
        Preconditions.checkNotNullFromComponent(kycComponent.localeManager()),
        new ImageUploadMapper());
  }

  @Override
  public void inject(IdSelectionActivity activity) {
    DaggerWrapper.injectSession(activity);
    IdSelectionActivity_MembersInjector.injectPresenter(activity, new IdSelectionPresenter(view, kycDataSourceImpl()));
  }

  private static final class Factory implements IdSelectionComponent.Factory {
    @Override
    public IdSelectionComponent create(Activity activity, IdSelectionView view, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerIdSelectionComponent(activity, view, kycComponent);
    }
  }
}
