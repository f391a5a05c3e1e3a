/*
 * Builds a TopTopicsFragment. Each get() call takes a new TopTopicsViewModelFactory from the
 * provider, and create() wraps the constructor.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import ss.d_2
import ss.e_2

class TopTopicsFragment_Factory(
    val viewModelFactoryProvider: e_2<TopTopicsViewModelFactory>
) : d_2<TopTopicsFragment> {

    override fun get() = TopTopicsFragment(viewModelFactoryProvider.get())

    companion object {
        @JvmStatic
        fun create(
            viewModelFactoryProvider: e_2<TopTopicsViewModelFactory>
        ) = TopTopicsFragment_Factory(viewModelFactoryProvider)
    }
}
