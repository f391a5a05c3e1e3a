package co.fentetia.legacy.dagger.activity;

import android.app.Activity;

import co.fentetia.legacy.talakyc.activity.BaseKycActivity;
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity;
import co.fentetia.legacy.talakyc.activity.KycIdentityVerificationActivity_MembersInjector;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.legacy.talakyc.mvp.KycPresenter;

import dagger.internal.Preconditions;

/**
 * KycIdentityComponent as Dagger generates it (no file held it): the presenter over the screen.
 */
public final class DaggerKycIdentityComponent implements KycIdentityComponent {
  private final Activity activity;

  private DaggerKycIdentityComponent(Activity activity) {
    this.activity = activity;
  }

  public static KycIdentityComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(KycIdentityVerificationActivity activity) {
    KycIdentityVerificationActivity_MembersInjector.injectPresenter(activity, new KycPresenter(this.activity));
  }

  private static final class Factory implements KycIdentityComponent.Factory {
    @Override
    public KycIdentityComponent create(Activity activity, BaseKycActivity screen, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(screen);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerKycIdentityComponent(activity);
    }
  }
}
