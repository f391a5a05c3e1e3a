package co.fentetia.atlas.home.learntab.topics.presentation

import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import ss.e_2

/**
 * Hands each topics list to the delegate factory.
 */
class TopTopicsViewModelImpl_Factory_Impl(
    /**
     * The constructor injection factory this implementation wraps.
     */
    private val `delegateFactory`: TopTopicsViewModelImpl_Factory,
) : TopTopicsViewModelFactory {
    override fun invoke(topics: List<TopTopic>): TopTopicsViewModel = delegateFactory.get(topics)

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
