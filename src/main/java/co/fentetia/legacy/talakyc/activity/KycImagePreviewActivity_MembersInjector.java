package co.fentetia.legacy.talakyc.activity;

import co.fentetia.ui.styling.element.ElementStyler;
import co.fentetia.utils.images.ImageLoader;

/**
 * KycImagePreviewActivity's members injector as Dagger generates it (no file held it): it sets the
 * screen's package-private fields for the component in another package.
 */
public final class KycImagePreviewActivity_MembersInjector {
  private KycImagePreviewActivity_MembersInjector() {
  }

  public static void injectPresenter(KycImagePreviewActivity instance, ImageLoader presenter) {
    instance.presenter = presenter;
  }

  public static void injectElementStyler(KycImagePreviewActivity instance, ElementStyler elementStyler) {
    instance.elementStyler = elementStyler;
  }
}
