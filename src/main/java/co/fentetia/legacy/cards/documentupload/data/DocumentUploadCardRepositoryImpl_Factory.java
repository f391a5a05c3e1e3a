/*
 * Supplies DocumentUploadCardRepositoryImpl objects by resolving the DocumentUploadCardDataSource
 * provider and passing the result to the repository constructor through newInstance.
 */
package co.fentetia.legacy.cards.documentupload.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentUploadCardRepositoryImpl_Factory implements Factory<DocumentUploadCardRepositoryImpl> {
  private final Provider<DocumentUploadCardDataSource> dataSourceProvider;

  public DocumentUploadCardRepositoryImpl_Factory(Provider<DocumentUploadCardDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DocumentUploadCardRepositoryImpl_Factory create(Provider<DocumentUploadCardDataSource> dataSourceProvider) {
    return new DocumentUploadCardRepositoryImpl_Factory(dataSourceProvider);
  }

  @Override
  public DocumentUploadCardRepositoryImpl get() {
    // The data source is fetched on every get, so each repository is new and receives whatever
    // instance that provider hands out.
    return newInstance(dataSourceProvider.get());
  }

  public static DocumentUploadCardRepositoryImpl newInstance(DocumentUploadCardDataSource dataSource) {
    return new DocumentUploadCardRepositoryImpl(dataSource);
  }
}
