/*
 * Produces AdditionalDataPendingDataToDomainMapper objects, each built from the Gson instance the
 * provider returns at get time. newInstance performs the construction and can be used directly
 * with a Gson already at hand.
 */
package co.fentetia.legacy.cards.datapending.data;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdditionalDataPendingDataToDomainMapper_Factory implements Factory<AdditionalDataPendingDataToDomainMapper> {
  private final Provider<Gson> gsonProvider;

  public AdditionalDataPendingDataToDomainMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static AdditionalDataPendingDataToDomainMapper_Factory create(Provider<Gson> gsonProvider) {
    return new AdditionalDataPendingDataToDomainMapper_Factory(gsonProvider);
  }

  @Override
  public AdditionalDataPendingDataToDomainMapper get() {
    // A new mapper is made per call, though the Gson may be shared if its provider is scoped.
    return newInstance(gsonProvider.get());
  }

  public static AdditionalDataPendingDataToDomainMapper newInstance(Gson gson) {
    return new AdditionalDataPendingDataToDomainMapper(gson);
  }
}
