package co.fentetia.legacy.dagger.activity;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;
import co.fentetia.legacy.talakyc.activity.KycImagePreviewActivity;
import co.fentetia.legacy.talakyc.activity.KycImagePreviewActivity_MembersInjector;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.ui.styling.element.ElementStyler;
import co.fentetia.utils.images.CoilImageLoader;

import dagger.internal.Preconditions;

/**
 * PresenterComponent as Dagger generates it (no file held it): the photo preview's image loader (the
 * app's Coil loader over the activity's application) and element styler.
 */
public final class DaggerPresenterComponent implements PresenterComponent {
  private final Activity activity;

  private DaggerPresenterComponent(Activity activity) {
    this.activity = activity;
  }

  public static PresenterComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(KycImagePreviewActivity activity) {
    DaggerWrapper.injectSession(activity);
    KycImagePreviewActivity_MembersInjector.injectPresenter(activity, new CoilImageLoader(this.activity.getApplicationContext()));
    KycImagePreviewActivity_MembersInjector.injectElementStyler(activity, new ElementStyler());
  }

  private static final class Factory implements PresenterComponent.Factory {
    @Override
    public PresenterComponent create(Activity activity, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerPresenterComponent(activity);
    }
  }
}
