package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.talakyc.KycDataSourceImpl;
import co.fentetia.legacy.talakyc.KycImageRetryUploader;
import co.fentetia.legacy.talakyc.KycImageUploadRepositoryImpl;
import co.fentetia.legacy.talakyc.activity.RetryUploadActivity;
import co.fentetia.legacy.talakyc.activity.RetryUploadActivity_MembersInjector;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;

import dagger.internal.Preconditions;
import ps.ImageUploadMapper;
import zo.ImageUploadRequestCreator;

/**
 * ActivityViewComponent as Dagger generates it (no file held it): the upload retry screen's session
 * members and its uploader, which sends through the older KYC data source, whose objects come from the
 * shared KYC component.
 */
public final class DaggerActivityViewComponent implements ActivityViewComponent {
  private final Activity activity;
  private final KycComponent kycComponent;

  private DaggerActivityViewComponent(Activity activity, KycComponent kycComponent) {
    this.activity = activity;
    this.kycComponent = kycComponent;
  }

  public static ActivityViewComponent.Factory factory() {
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
  public void inject(RetryUploadActivity activity) {
    DaggerWrapper.injectSession(activity);
    RetryUploadActivity_MembersInjector.injectUploader(activity, new KycImageRetryUploader(kycImageUploadRepositoryImpl()));
  }

  private static final class Factory implements ActivityViewComponent.Factory {
    @Override
    public ActivityViewComponent create(Activity activity, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerActivityViewComponent(activity, kycComponent);
    }
  }
}
