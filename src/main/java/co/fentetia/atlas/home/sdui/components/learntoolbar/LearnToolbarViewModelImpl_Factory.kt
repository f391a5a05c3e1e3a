/*
 * Creates LearnToolbarViewModelImpl, calling get on both use-case factories each time a view model
 * is built.
 */
package co.fentetia.atlas.home.sdui.components.learntoolbar

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import di.Factory
import di.Provider

class LearnToolbarViewModelImpl_Factory(
    getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
    private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory
) : Factory<LearnToolbarViewModelImpl> {
    /**
     * Keeps the data use-case factory typed as a provider of the interface rather than the
     * concrete factory.
     */
    private val getGenericComponentDataUseCaseProvider: Provider<out GetGenericComponentDataUseCase> =
        getGenericComponentDataUseCaseFactory

    /**
     * Each call builds a new view model from the values those two factories return.
     */
    override fun get(): LearnToolbarViewModelImpl =
        LearnToolbarViewModelImpl(getGenericComponentDataUseCaseProvider.get(), handleAnalyticsActionUseCaseFactory.get())

    companion object
}
