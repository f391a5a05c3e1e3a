/*
 * Creates AdditionalDataPendingDataSource instances from an Android Context, an HttpClient, the
 * SecuritySettings and the mapper that turns its data into domain objects. The constructor and
 * create only store the four providers. get resolves all of them and forwards the values to
 * newInstance, which calls the data source constructor, so each get builds a new data source.
 */
package co.fentetia.legacy.cards.datapending.data;

import android.content.Context;

import co.fentetia.preferences.SecuritySettings;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdditionalDataPendingDataSource_Factory implements Factory<AdditionalDataPendingDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<SecuritySettings> securitySettingsProvider;

  /**
   * The mapper handed over here is itself built from a Gson instance, as its factory in this
   * package shows.
   */
  private final Provider<AdditionalDataPendingDataToDomainMapper> dataMapperProvider;

  public AdditionalDataPendingDataSource_Factory(Provider<Context> contextProvider,
      Provider<HttpClient> makeHttpProvider, Provider<SecuritySettings> securitySettingsProvider,
      Provider<AdditionalDataPendingDataToDomainMapper> dataMapperProvider) {
    this.contextProvider = contextProvider;
    this.makeHttpProvider = makeHttpProvider;
    this.securitySettingsProvider = securitySettingsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  public static AdditionalDataPendingDataSource_Factory create(Provider<Context> contextProvider,
      Provider<HttpClient> makeHttpProvider, Provider<SecuritySettings> securitySettingsProvider,
      Provider<AdditionalDataPendingDataToDomainMapper> dataMapperProvider) {
    return new AdditionalDataPendingDataSource_Factory(contextProvider, makeHttpProvider, securitySettingsProvider, dataMapperProvider);
  }

  @Override
  public AdditionalDataPendingDataSource get() {
    // The providers are resolved in the order context, HTTP client, security settings, mapper. A
    // failure in any of them stops construction before the data source exists.
    return newInstance(contextProvider.get(), makeHttpProvider.get(), securitySettingsProvider.get(), dataMapperProvider.get());
  }

  public static AdditionalDataPendingDataSource newInstance(Context context, HttpClient makeHttp,
      SecuritySettings securitySettings, AdditionalDataPendingDataToDomainMapper dataMapper) {
    return new AdditionalDataPendingDataSource(context, makeHttp, securitySettings, dataMapper);
  }
}
