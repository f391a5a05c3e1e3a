/*
 * Builds DueInformationCardComponentViewModelImpl on demand behind Dagger's Factory interface.
 * Three use-case factories are stored in untyped Provider fields and the fourth is kept as a
 * property. Each get() call asks every provider for a value, casts it to the matching constructor
 * parameter type, and takes the IO dispatcher from a static CoroutineModule call. The view model
 * is returned as Any, so callers must cast it.
 */
package co.fentetia.atlas.home.sdui.components.dueinformationcard.presentation

import co.fentetia.atlas.lps.core.domain.usecase.GetLpsDrawnStatusUseCase
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsDrawnStatusUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

class DueInformationCardComponentViewModelImpl_Factory(
    lpsDrawnStatusUseCase: GetLpsDrawnStatusUseCaseImpl_Factory,
    genericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory,
    analyticsActionUseCase: HandleAnalyticsActionUseCaseImpl_Factory,
    val shouldComponentUseSduiUseCaseProvider: ShouldComponentUseSDUIImpl_Factory,
) : Factory<Any> {
    /**
     * Assigning the concrete factories to Provider<*> compiles only because they implement
     * Provider. The fields lose the element type, which is why get() casts each value.
     */
    val lpsDrawnStatusUseCaseProvider: Provider<*> = lpsDrawnStatusUseCase
    val genericComponentDataUseCaseProvider: Provider<*> = genericComponentDataUseCase
    val analyticsActionUseCaseProvider: Provider<*> = analyticsActionUseCase

    override fun `get`(): Any {
        // Each cast throws ClassCastException if a provider yields another type. The arg0 to arg4
        // order must match the constructor's parameter order.
        val arg0 = lpsDrawnStatusUseCaseProvider.get() as GetLpsDrawnStatusUseCase
        val arg1 = genericComponentDataUseCaseProvider.get() as GetGenericComponentDataUseCase
        val arg2 = analyticsActionUseCaseProvider.get() as HandleAnalyticsActionUseCase
        val arg3 = shouldComponentUseSduiUseCaseProvider.get() as ShouldComponentUseSDUIUseCase
        // The dispatcher comes from a static call rather than an injected provider, so this
        // factory's constructor cannot replace it.
        val arg4 = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        // A new view model is built on every get() call, and nothing is cached here.
        return DueInformationCardComponentViewModelImpl(arg0, arg1, arg2, arg3, arg4)
    }

    companion object
}
