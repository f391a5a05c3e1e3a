package co.fentetia.legacy.dagger.activity;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;

import co.fentetia.legacy.talakyc.KycDataSourceImpl;
import co.fentetia.legacy.talakyc.KycImageUploadRepositoryImpl;
import co.fentetia.legacy.talakyc.activity.BaseKycActivity;
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity;
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity_MembersInjector;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.legacy.talakyc.mvp.KycPresenter;

import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;

import dagger.internal.Preconditions;
import ps.ImageUploadMapper;
import zo.ImageUploadRequestCreator;

/**
 * KycIdentityComponent as Dagger generates it (no file held it): the presenter over the screen and
 * the photo upload, through the older KYC data source, whose objects come from the shared KYC
 * component.
 */
public final class DaggerKycIdentityComponent implements KycIdentityComponent {
  private final Activity activity;
  private final KycComponent kycComponent;

  private DaggerKycIdentityComponent(Activity activity, KycComponent kycComponent) {
    this.activity = activity;
    this.kycComponent = kycComponent;
  }

  public static KycIdentityComponent.Factory factory() {
    return new Factory();
  }

  private KycImageUploadRepositoryImpl kycImageUploadRepositoryImpl() {
    return new KycImageUploadRepositoryImpl(
        new ImageUploadRequestCreator(activity),
        new KycDataSourceImpl(
            new AppInfoDataFactory(activity, Preconditions.checkNotNullFromComponent(kycComponent.securitySettings())),
            Preconditions.checkNotNullFromComponent(kycComponent.kycApi()),
            Preconditions.checkNotNullFromComponent(kycComponent.localeManager()),
            new ImageUploadMapper()));
  }

  @Override
  public void inject(KycIdentityVerificationActivity activity) {
    DaggerWrapper.injectSession(activity);
    KycIdentityVerificationActivity_MembersInjector.injectPresenter(activity, new KycPresenter(this.activity, kycImageUploadRepositoryImpl()));
  }

  private static final class Factory implements KycIdentityComponent.Factory {
    @Override
    public KycIdentityComponent create(Activity activity, BaseKycActivity screen, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerKycIdentityComponent(activity, kycComponent);
    }
  }
}
