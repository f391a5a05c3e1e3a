/*
 * Builds a TopTopicsViewModel for a given topic list, called like a function.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import co.fentetia.atlas.home.learntab.domain.model.TopTopic

interface TopTopicsViewModelFactory {
    operator fun invoke(topics: List<TopTopic>): TopTopicsViewModel
}
