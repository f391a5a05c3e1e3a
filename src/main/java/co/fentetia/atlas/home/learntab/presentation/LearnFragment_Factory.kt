/*
 * Builds LearnFragment instances for dependency injection. Each get call pulls a
 * ViewModelProvider.Factory from the supplied provider, which the fragment uses to create its view
 * model.
 */
package co.fentetia.atlas.home.learntab.presentation

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider

class LearnFragment_Factory(
    private val viewModelProviderFactory: Provider<ViewModelProvider.Factory>
) : Factory<LearnFragment> {

    override fun get() = LearnFragment(viewModelProviderFactory.get())

    companion object {
        @JvmStatic
        fun create(viewModelProviderFactory: Provider<ViewModelProvider.Factory>) =
            LearnFragment_Factory(viewModelProviderFactory)
    }
}
