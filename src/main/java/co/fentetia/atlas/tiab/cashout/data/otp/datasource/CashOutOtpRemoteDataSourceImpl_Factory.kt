/*
 * Dagger factory for the OTP remote data source. get() takes the OTP API from the cash-out API
 * module's factory and the request factory from its own factory, and builds a new VerifyOtpMapper
 * on each call.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.datasource

import co.fentetia.atlas.tiab.cashout.dagger.module.CashOutApiModule_ProvideCashoutApiFactory
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpApi
import co.fentetia.atlas.tiab.cashout.data.otp.mapper.VerifyOtpMapper
import co.fentetia.atlas.tiab.cashout.data.otp.requests.DisbursementInfoOtpRequestFactory
import co.fentetia.atlas.tiab.cashout.data.otp.requests.DisbursementInfoOtpRequestFactoryImpl_Factory
import dagger.internal.Factory

internal class CashOutOtpRemoteDataSourceImpl_Factory(
  private val cashOutApiProvider: CashOutApiModule_ProvideCashoutApiFactory,
  private val requestFactoryProvider: DisbursementInfoOtpRequestFactoryImpl_Factory
) : Factory<CashOutOtpRemoteDataSourceImpl> {

  override fun get(): CashOutOtpRemoteDataSourceImpl = newInstance(cashOutApiProvider.get(), requestFactoryProvider.get(), VerifyOtpMapper())

  companion object {
    // Static construction path that takes plain values, so the API, mapper and request factory can
    // be supplied without providers.
    @JvmStatic
    fun newInstance(
      api: CashOutOtpApi,
      requestFactory: DisbursementInfoOtpRequestFactory,
      verifyOtpMapper: VerifyOtpMapper
    ): CashOutOtpRemoteDataSourceImpl = CashOutOtpRemoteDataSourceImpl(api, requestFactory, verifyOtpMapper)
  }
}
