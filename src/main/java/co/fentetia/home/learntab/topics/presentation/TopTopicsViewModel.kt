/*
 * Abstract view model for a list of top topics, with a helper that builds it from a fixed topic
 * list. createFactory wraps the injected TopicsViewModelFactory and the list in a
 * ViewModelProvider.Factory, and the provider's create call passes that list to createViewModel.
 */
package co.fentetia.home.learntab.topics.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.home.learntab.domain.model.TopTopic

abstract class TopTopicsViewModel : BaseFragmentRxViewModel() {
    abstract fun onStart()

    abstract val topics: LiveData<List<TopTopic>>

    abstract fun selectTopic(topic: TopTopic)

    companion object {

        // The list is captured once, so every create call on the returned factory builds from the
        // same topics.
        fun createFactory(
            assistedFactory: TopicsViewModelFactory,
            topics: List<TopTopic>
        ): ViewModelProvider.Factory {
            return TopicsAssistedFactory(
                assistedFactory,
                topics
            )
        }

        private class TopicsAssistedFactory(
            private val assistedFactory: TopicsViewModelFactory,
            private val topics: List<TopTopic>,
        ) : ViewModelProvider.Factory {
            /**
             * modelClass is not consulted. The assisted factory's view model is returned and cast
             * to T without a check.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.createViewModel(topics) as T
        }
    }
}
