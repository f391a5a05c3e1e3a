/*
 * Supplies UniversalOnboardingDataMapper instances built from a KycIdTypeMapper and an
 * ImageTypeMapper. Both providers are stored at construction and queried only in get(), which
 * forwards the resolved mappers to newInstance and so to the mapper's constructor. Each get()
 * therefore produces a separate mapper object.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.mapper;

import co.fentetia.image.capture.data.network.mapper.ImageTypeMapper;
import co.fentetia.kyc.inputid.presentation.mapper.KycIdTypeMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingDataMapper_Factory implements Factory<UniversalOnboardingDataMapper> {
  private final Provider<KycIdTypeMapper> kycIdTypeMapperProvider;

  private final Provider<ImageTypeMapper> imageTypeMapperProvider;

  public UniversalOnboardingDataMapper_Factory(
      Provider<KycIdTypeMapper> kycIdTypeMapperProvider,
      Provider<ImageTypeMapper> imageTypeMapperProvider) {
    this.kycIdTypeMapperProvider = kycIdTypeMapperProvider;
    this.imageTypeMapperProvider = imageTypeMapperProvider;
  }

  @Override
  public UniversalOnboardingDataMapper get() {
    return newInstance(kycIdTypeMapperProvider.get(), imageTypeMapperProvider.get());
  }

  public static UniversalOnboardingDataMapper_Factory create(
      Provider<KycIdTypeMapper> kycIdTypeMapperProvider,
      Provider<ImageTypeMapper> imageTypeMapperProvider) {
    return new UniversalOnboardingDataMapper_Factory(kycIdTypeMapperProvider, imageTypeMapperProvider);
  }

  /**
   * Argument order matters: the KYC ID type mapper comes first and the image type mapper second,
   * matching the constructor call below.
   */
  public static UniversalOnboardingDataMapper newInstance(KycIdTypeMapper kycIdTypeMapper,
      ImageTypeMapper imageTypeMapper) {
    return new UniversalOnboardingDataMapper(kycIdTypeMapper, imageTypeMapper);
  }
}
