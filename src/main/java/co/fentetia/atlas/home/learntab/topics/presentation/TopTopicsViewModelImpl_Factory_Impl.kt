package co.fentetia.atlas.home.learntab.topics.presentation

import ss.e_2

/**
 * Holds only the delegate factory. It declares no members of its own.
 */
class TopTopicsViewModelImpl_Factory_Impl(
    /**
     * The constructor injection factory this implementation wraps.
     */
    private val `delegateFactory`: TopTopicsViewModelImpl_Factory,
) : TopTopicsViewModelFactory {

    companion object {
        /**
         * The new instance is passed through e_2.a, and create returns whatever that call gives
         * back.
         */
        @JvmStatic
        fun create(
            delegateFactory: TopTopicsViewModelImpl_Factory,
        ) = e_2.a(TopTopicsViewModelImpl_Factory_Impl(delegateFactory))
    }
}
