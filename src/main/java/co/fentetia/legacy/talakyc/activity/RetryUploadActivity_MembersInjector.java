package co.fentetia.legacy.talakyc.activity;

import co.fentetia.kyc.domain.ImageUploader;

/**
 * RetryUploadActivity's members injector as Dagger generates it (no file held it): it sets the
 * screen's package-private uploader for the component in another package.
 */
public final class RetryUploadActivity_MembersInjector {
  private RetryUploadActivity_MembersInjector() {
  }

  public static void injectUploader(RetryUploadActivity instance, ImageUploader uploader) {
    instance.uploader = uploader;
  }
}
