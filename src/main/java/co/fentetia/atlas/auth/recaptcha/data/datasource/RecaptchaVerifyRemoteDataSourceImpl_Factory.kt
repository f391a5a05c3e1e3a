/*
 * Builds RecaptchaVerifyRemoteDataSourceImpl from two dependency sources: a service-provider
 * factory for the API and an i_2 of AttributionDeviceDataFactory. create is a static shortcut for
 * the constructor.
 */
package co.fentetia.atlas.auth.recaptcha.data.datasource

import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactory
import ns.d_2
import ns.i_2

/**
 * Factory to build [RecaptchaVerifyRemoteDataSourceImpl]
 */
public class RecaptchaVerifyRemoteDataSourceImpl_Factory(
  private val api: RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory,
  private val attributionDeviceDataFactory: i_2<AttributionDeviceDataFactory>,
) : d_2<RecaptchaVerifyRemoteDataSourceImpl> {
  /**
   * Each call builds a new instance and reads both sources again, so nothing is cached here.
   */
  override fun `get`(): RecaptchaVerifyRemoteDataSourceImpl =
      RecaptchaVerifyRemoteDataSourceImpl(api.`get`(), attributionDeviceDataFactory.`get`())

  public companion object {
    // @JvmStatic exposes create to Java callers as a static method.
    @JvmStatic
    public fun create(api: RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory,
        attributionDeviceDataFactory: i_2<AttributionDeviceDataFactory>):
        RecaptchaVerifyRemoteDataSourceImpl_Factory =
        RecaptchaVerifyRemoteDataSourceImpl_Factory(api, attributionDeviceDataFactory)
  }
}
