/*
 * Creates DocumentUploadCardToDomainMapper objects, which take no constructor arguments.
 */
package co.fentetia.legacy.cards.documentupload.data.network.mapper;

import dagger.internal.Factory;

public final class DocumentUploadCardToDomainMapper_Factory implements Factory<DocumentUploadCardToDomainMapper> {
  @Override
  public DocumentUploadCardToDomainMapper get() {
    return newInstance();
  }

  public static DocumentUploadCardToDomainMapper_Factory create() {
    // create always returns the one factory held by InstanceHolder, since a factory without
    // providers has no state that could differ between instances.
    return InstanceHolder.INSTANCE;
  }

  public static DocumentUploadCardToDomainMapper newInstance() {
    return new DocumentUploadCardToDomainMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, which the JVM does exactly once and
     * thread-safely.
     */
    private static final DocumentUploadCardToDomainMapper_Factory INSTANCE = new DocumentUploadCardToDomainMapper_Factory();
  }
}
