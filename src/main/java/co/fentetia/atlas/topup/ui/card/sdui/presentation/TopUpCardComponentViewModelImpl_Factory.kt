/*
 * Builds a TopUpCardComponentViewModelImpl each time get() is called, using dependencies obtained
 * from the stored factories and an IO dispatcher from CoroutineModule. The constructor takes
 * concrete factory types. It stores three of them widened to Provider<out ...>, so only their
 * get() is ever used, and keeps the fourth as passed. The argument order in get() must match the
 * view model constructor, which takes the analytics use case first and the state use case second.
 */
package co.fentetia.atlas.topup.ui.card.sdui.presentation

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCase
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Each parameter is a factory for one dependency, and nothing is built until get() runs.
 */
internal class TopUpCardComponentViewModelImpl_Factory(
    handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
    getTopUpCardUiStateUseCaseFactory: GetTopUpCardUiStateUseCaseImpl_Factory,
    getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
    private val shouldComponentUseSDUIFactory: ShouldComponentUseSDUIImpl_Factory
) : Factory<TopUpCardComponentViewModelImpl> {
    /**
     * The factory object itself is kept, not a value it produced, so every get() asks it again.
     */
    private val handleAnalyticsActionUseCaseFactory: Provider<out HandleAnalyticsActionUseCase> =
        handleAnalyticsActionUseCaseFactory
    private val getTopUpCardUiStateUseCaseFactory: Provider<out GetTopUpCardUiStateUseCase> =
        getTopUpCardUiStateUseCaseFactory
    private val getGenericComponentDataUseCaseFactory: Provider<out GetGenericComponentDataUseCase> =
        getGenericComponentDataUseCaseFactory

    /**
     * Every call returns a new view model. The dispatcher comes from a static provider method
     * rather than a constructor parameter, so it cannot be replaced through this factory.
     */
    override fun get(): TopUpCardComponentViewModelImpl {
        return TopUpCardComponentViewModelImpl(
            handleAnalyticsActionUseCaseFactory.get(),
            getTopUpCardUiStateUseCaseFactory.get(),
            getGenericComponentDataUseCaseFactory.get(),
            shouldComponentUseSDUIFactory.get(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
    }

    companion object
}
