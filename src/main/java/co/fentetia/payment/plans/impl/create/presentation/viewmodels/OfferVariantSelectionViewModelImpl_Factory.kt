/*
 * Builds an OfferVariantSelectionViewModelImpl from five dependencies, each obtained from its own
 * factory when get is called. Four of the factories are stored only as star-projected Provider2
 * values, so their results are cast to the view model's parameter types. The analytics factory is
 * kept with its concrete type, and its result is cast as well. No dependency is constructed
 * directly here.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferAnalytics
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferAnalyticsImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapperImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapperImpl_Factory
import inject.Factory
import inject.Provider2

internal class OfferVariantSelectionViewModelImpl_Factory(
    getOfferVariantsUseCaseFactory: GetOfferVariantsUseCaseImpl_Factory,
    claimOfferUseCaseFactory: ClaimOfferUseCaseImpl_Factory,
    uiStateMapperFactory: OfferVariantSelectionUiStateMapperImpl_Factory,
    confirmationUiModelMapperFactory: OfferVariantSelectionConfirmationUiModelMapperImpl_Factory,
    private val analyticsFactory: PersonalizedOfferAnalyticsImpl_Factory,
) : Factory<OfferVariantSelectionViewModelImpl> {
    /**
     * Each field accepts its factory only because that factory type is a Provider2. Because of the
     * star projection, a factory that produces the wrong type shows up as a ClassCastException
     * inside get.
     */
    private val getOfferVariantsUseCaseFactory: Provider2<*> = getOfferVariantsUseCaseFactory
    private val claimOfferUseCaseFactory: Provider2<*> = claimOfferUseCaseFactory
    private val uiStateMapperFactory: Provider2<*> = uiStateMapperFactory
    private val confirmationUiModelMapperFactory: Provider2<*> = confirmationUiModelMapperFactory

    /**
     * Every call constructs a new view model, asking each factory once, in the order of the named
     * arguments.
     */
    override fun get(): OfferVariantSelectionViewModelImpl =
        OfferVariantSelectionViewModelImpl(
            offerVariantsUseCase = getOfferVariantsUseCaseFactory.get() as GetOfferVariantsUseCase,
            claimOfferUseCase = claimOfferUseCaseFactory.get() as ClaimOfferUseCase,
            uiStateMapper = uiStateMapperFactory.get() as OfferVariantSelectionUiStateMapper,
            confirmationMapper = confirmationUiModelMapperFactory.get() as OfferVariantSelectionConfirmationUiModelMapper,
            analytics = analyticsFactory.get() as PersonalizedOfferAnalytics,
        )

    companion object
}
