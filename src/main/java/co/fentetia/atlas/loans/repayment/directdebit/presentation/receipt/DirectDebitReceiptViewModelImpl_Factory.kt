/*
 * Builds DirectDebitReceiptViewModelImpl instances from one provider per constructor dependency.
 * The companion's create wires the dependency factories into a new instance of this factory. Each
 * get call asks every held provider for a value and passes the values by position to the view
 * model constructor. Because of that, the argument order must match the constructor's parameter
 * order, with Amplitude analytics placed second. Only the providers are kept, so each provider
 * decides whether get returns a shared dependency or a new one.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepoImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSender
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSenderImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import inject.Factory
import inject.Provider

class DirectDebitReceiptViewModelImpl_Factory(
  @JvmField val directDebitFragmentResultSender: Provider<out DirectDebitFragmentResultSender>,
  @JvmField val directDebitBrazeAnalytics: Provider<out DirectDebitBrazeAnalytics>,
  @JvmField val directDebitAgreementCreator: Provider<out DirectDebitAgreementCreator>,
  @JvmField val directDebitReceiptCreator: Provider<out DirectDebitReceiptCreator>,
  @JvmField val directDebitIntentRepo: Provider<out DirectDebitIntentRepo>,
  @JvmField val directDebitReceiptUiStateMapper: Provider<out DirectDebitReceiptUiStateMapper>,
  @JvmField val actionableErrorNavigator: Provider<out ActionableErrorNavigator>,
  @JvmField val userAgreementRepo: UserAgreementRepoImpl_Factory
) : Factory<DirectDebitReceiptViewModelImpl> {
  // Amplitude analytics has no dependencies and is taken from its singleton factory.
  override fun `get`(): DirectDebitReceiptViewModelImpl = DirectDebitReceiptViewModelImpl(directDebitFragmentResultSender.`get`(), DirectDebitAmplitudeAnalyticsImpl_Factory.`get`(), directDebitBrazeAnalytics.`get`(), directDebitAgreementCreator.`get`(), directDebitReceiptCreator.`get`(), directDebitIntentRepo.`get`(), directDebitReceiptUiStateMapper.`get`(), actionableErrorNavigator.`get`(), userAgreementRepo.`get`())

  /**
   * The parameters are the concrete factories for six dependencies, and each is passed straight
   * through as the matching Provider argument. The error navigator can come from any Provider.
   */
  public companion object {
    // This makes create a static method for Java callers instead of a call through the companion
    // instance.
    @JvmStatic
    public fun create(
      directDebitFragmentResultSender: DirectDebitFragmentResultSenderImpl_Factory,
      directDebitBrazeAnalytics: DirectDebitBrazeAnalyticsImpl_Factory,
      directDebitAgreementCreator: DirectDebitAgreementCreatorImpl_Factory,
      directDebitReceiptCreator: DirectDebitReceiptCreatorImpl_Factory,
      directDebitIntentRepo: DirectDebitIntentRepoImpl_Factory,
      directDebitReceiptUiStateMapper: DirectDebitReceiptUiStateMapperImpl_Factory,
      actionableErrorNavigator: Provider<ActionableErrorNavigator>,
      userAgreementRepo: UserAgreementRepoImpl_Factory
    ): DirectDebitReceiptViewModelImpl_Factory = DirectDebitReceiptViewModelImpl_Factory(directDebitFragmentResultSender,
        directDebitBrazeAnalytics, directDebitAgreementCreator, directDebitReceiptCreator,
        directDebitIntentRepo, directDebitReceiptUiStateMapper, actionableErrorNavigator, userAgreementRepo)
  }
}
