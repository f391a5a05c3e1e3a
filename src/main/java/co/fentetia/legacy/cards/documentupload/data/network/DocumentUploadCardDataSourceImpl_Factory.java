/*
 * Builds DocumentUploadCardDataSourceImpl from a Context, an HttpClient, SecuritySettings and a
 * DocumentUploadCardToDomainMapper. It follows the same pattern as the other factories shown here.
 * create only captures the providers, and get resolves all four and passes them to newInstance.
 * newInstance calls the constructor, so the object can also be built without providers.
 */
package co.fentetia.legacy.cards.documentupload.data.network;

import android.content.Context;

import co.fentetia.preferences.SecuritySettings;
import co.fentetia.legacy.cards.documentupload.data.network.mapper.DocumentUploadCardToDomainMapper;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentUploadCardDataSourceImpl_Factory implements Factory<DocumentUploadCardDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  /**
   * The mapper needs no dependencies of its own. Its factory hands out one shared factory instance
   * but a new mapper per get.
   */
  private final Provider<DocumentUploadCardToDomainMapper> dataMapperProvider;

  public DocumentUploadCardDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<HttpClient> makeHttpProvider, Provider<SecuritySettings> securitySettingsProvider,
      Provider<DocumentUploadCardToDomainMapper> dataMapperProvider) {
    this.contextProvider = contextProvider;
    this.makeHttpProvider = makeHttpProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static DocumentUploadCardDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<HttpClient> makeHttpProvider, Provider<SecuritySettings> securitySettingsProvider,
      Provider<DocumentUploadCardToDomainMapper> dataMapperProvider) {
    return new DocumentUploadCardDataSourceImpl_Factory(contextProvider, makeHttpProvider, securitySettingsProvider, dataMapperProvider);
  }

  @Override
  public DocumentUploadCardDataSourceImpl get() {
    // All four providers are queried on each call, in constructor order.
    return newInstance(contextProvider.get(), makeHttpProvider.get(), securitySettingsProvider.get(), dataMapperProvider.get());
  }

  public static DocumentUploadCardDataSourceImpl newInstance(Context context, HttpClient makeHttp,
      SecuritySettings securitySettings, DocumentUploadCardToDomainMapper dataMapper) {
    return new DocumentUploadCardDataSourceImpl(context, makeHttp, securitySettings, dataMapper);
  }
}
