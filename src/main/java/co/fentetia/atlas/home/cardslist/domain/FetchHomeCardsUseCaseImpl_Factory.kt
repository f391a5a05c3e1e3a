/*
 * Assembles a FetchHomeCardsUseCaseImpl on each get call from six factories passed in and two
 * values obtained directly. Each factory's get result is cast to the matching use case or provider
 * interface before it is handed to the constructor. The IO dispatcher comes from the static
 * CoroutineModule provider call. The guaranteed-approval check is a new
 * RealShouldShowGuaranteedApprovalCardUseCase each time, so no instance is shared between the use
 * cases built.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.cards.guaranteedapproval.domain.RealShouldShowGuaranteedApprovalCardUseCase
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCase
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCase
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.recoveries.experiments.ContactUsCardExperimentProvider
import co.fentetia.recoveries.experiments.ContactUsCardExperimentProviderImpl_Factory
import ns.d_2

class FetchHomeCardsUseCaseImpl_Factory(
  private val dueInformationBannerProvider: GetDueInformationBannerModelUseCaseImpl_Factory,
  private val mainProductCardProvider: GetMainProductCardModelUseCaseImpl_Factory,
  private val inviteCardProvider: GetInviteCardModelUseCaseImpl_Factory,
  private val waiverCardProvider: GetWaiverCardUiStateUseCaseImpl_Factory,
  private val topUpCardProvider: GetTopUpCardUiStateUseCaseImpl_Factory,
  private val contactUsCardExperimentProviderFactory: ContactUsCardExperimentProviderImpl_Factory,
) : d_2<FetchHomeCardsUseCaseImpl> {
  override fun get(): FetchHomeCardsUseCaseImpl {
    // Arguments are positional in this order: due banner, main product card, invite, waiver,
    // top-up, contact-us experiment, dispatcher, guaranteed-approval check.
    return FetchHomeCardsUseCaseImpl(
        dueInformationBannerProvider.get() as GetDueInformationBannerModelUseCase,
        mainProductCardProvider.get() as GetMainProductCardModelUseCase,
        inviteCardProvider.get() as GetInviteCardModelUseCase,
        waiverCardProvider.get() as GetWaiverCardUiStateUseCase,
        topUpCardProvider.get() as GetTopUpCardUiStateUseCase,
        contactUsCardExperimentProviderFactory.get() as ContactUsCardExperimentProvider,
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        RealShouldShowGuaranteedApprovalCardUseCase()
    )
  }

  companion object
}
