/*
 * Builds CashOutRemoteDataSourceImpl for Dagger. get() takes several dependencies from providers:
 * the API, the channel and section option mappers, the request builder, security settings, the
 * profile mapper and the validation request mapper. It constructs the remaining mappers directly
 * and takes the IO dispatcher from the coroutine module's static provider. It then hands all
 * fourteen values to newInstance, which calls the constructor in the same order. create() only
 * wires concrete factory types into the constructor, and each get() call yields a new instance
 * with freshly built mappers.
 */
package co.fentetia.atlas.tiab.cashout.data.datasource

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.tiab.cashout.dagger.module.UnifiedCashOutApiModule_ProvideUnifiedCashOutApiFactory
import co.fentetia.atlas.tiab.cashout.data.UnifiedCashOutApi
import co.fentetia.atlas.tiab.cashout.data.autopay.mapper.PrecheckNoticeMapperImpl
import co.fentetia.atlas.tiab.cashout.data.category.mapper.DisbursementDataResponseMapper
import co.fentetia.atlas.tiab.cashout.data.channel.mapper.LastUsedAccountDetailsDomainMapperImpl
import co.fentetia.atlas.tiab.cashout.data.channel.mapper.LatestPaymentAccountDetailsExceptionMapperImpl
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilder
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.validation.errormapper.CashOutValidationErrorMapperImpl
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapper
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapper
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapper
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds seven stored providers, and get() reads each one once per call. Whether a dependency is
 * shared between instances therefore depends on how the supplied provider scopes it.
 */
class CashOutRemoteDataSourceImpl_Factory(
  private val cashOutOptionsApiProvider: Provider<out UnifiedCashOutApi>,
  private val channelOptionsDomainMapperProvider: Provider<out ChannelOptionsDomainMapper>,
  // Only part of the signature; the mapper is created directly in get().
  emptyResponseMapperProvider: EmptyResponseMapper_Factory,
  private val initiateDisbursementRequestBuilderProvider: Provider<out InitiateDisbursementRequestBuilder>,
  private val securitySettingsProvider: Provider<out SecuritySettings>,
  private val sectionOptionsDomainMapperProvider: Provider<out SectionOptionsDomainMapper>,
  private val userProfileMapperProvider: Provider<out UserProfileMapper>,
  private val validateUserInputRequestMapperProvider: Provider<out ValidateUserInputRequestMapper>
) : Factory<CashOutRemoteDataSourceImpl> {

  /**
   * Arguments are positional and must line up with newInstance: the validation error mapper is
   * second, the dispatcher fifth, the empty response mapper sixth, the two latest-account mappers
   * eighth and ninth, and the precheck mapper last. The six mappers constructed inline here,
   * EmptyResponseMapper among them, bypass the providers entirely. Replacing one with a fake
   * therefore needs a change in this line rather than in the graph.
   */
  override fun get(): CashOutRemoteDataSourceImpl = newInstance(cashOutOptionsApiProvider.get(), CashOutValidationErrorMapperImpl(), channelOptionsDomainMapperProvider.get(), DisbursementDataResponseMapper(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), EmptyResponseMapper(), initiateDisbursementRequestBuilderProvider.get(), LastUsedAccountDetailsDomainMapperImpl(), LatestPaymentAccountDetailsExceptionMapperImpl(), securitySettingsProvider.get(), sectionOptionsDomainMapperProvider.get(), userProfileMapperProvider.get(), validateUserInputRequestMapperProvider.get(), PrecheckNoticeMapperImpl())

  companion object {
    // Takes concrete generated factory types and passes them positionally to the constructor,
    // which accepts each one as a Provider of its dependency. The argument order must match the
    // constructor's parameter order.
    @JvmStatic
    internal fun create(
      cashOutOptionsApiProvider: UnifiedCashOutApiModule_ProvideUnifiedCashOutApiFactory,
      channelOptionsDomainMapperProvider: ChannelOptionsDomainMapperImpl_Factory,
      emptyResponseMapperProvider: EmptyResponseMapper_Factory,
      initiateDisbursementRequestBuilderProvider: InitiateDisbursementRequestBuilderImpl_Factory,
      securitySettingsProvider: SecuritySettingsImpl_Factory,
      sectionOptionsDomainMapperProvider: SectionOptionsDomainMapperImpl_Factory,
      userProfileMapperProvider: UserProfileMapper_Factory,
      validateUserInputRequestMapperProvider: ValidateUserInputRequestMapperImpl_Factory
    ): CashOutRemoteDataSourceImpl_Factory = CashOutRemoteDataSourceImpl_Factory(cashOutOptionsApiProvider, channelOptionsDomainMapperProvider, emptyResponseMapperProvider, initiateDisbursementRequestBuilderProvider, securitySettingsProvider, sectionOptionsDomainMapperProvider, userProfileMapperProvider, validateUserInputRequestMapperProvider)

    // Passes all fourteen arguments positionally to the CashOutRemoteDataSourceImpl constructor.
    // Because it is static, other generated code or tests can build the data source from plain
    // values without any providers.
    @JvmStatic
    internal fun newInstance(
      cashOutOptionsApi: UnifiedCashOutApi,
      cashOutValidationErrorMapper: CashOutValidationErrorMapperImpl,
      channelOptionsDomainMapper: ChannelOptionsDomainMapper,
      disbursementDataResponseMapper: DisbursementDataResponseMapper,
      ioContext: CoroutineDispatcher,
      emptyResponseMapper: EmptyResponseMapper,
      initiateDisbursementRequestBuilder: InitiateDisbursementRequestBuilder,
      lastUsedAccountDetailsDomainMapper: LastUsedAccountDetailsDomainMapperImpl,
      latestPaymentAccountDetailsExceptionMapper: LatestPaymentAccountDetailsExceptionMapperImpl,
      securitySettings: SecuritySettings,
      sectionOptionsDomainMapper: SectionOptionsDomainMapper,
      userProfileMapper: UserProfileMapper,
      validateUserInputRequestMapper: ValidateUserInputRequestMapper,
      precheckNoticeMapperImpl: PrecheckNoticeMapperImpl
    ): CashOutRemoteDataSourceImpl = CashOutRemoteDataSourceImpl(cashOutOptionsApi, cashOutValidationErrorMapper, channelOptionsDomainMapper, disbursementDataResponseMapper, ioContext, emptyResponseMapper, initiateDisbursementRequestBuilder, lastUsedAccountDetailsDomainMapper, latestPaymentAccountDetailsExceptionMapper, securitySettings, sectionOptionsDomainMapper, userProfileMapper, validateUserInputRequestMapper, precheckNoticeMapperImpl)
  }
}
