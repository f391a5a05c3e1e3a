/*
 * Defines what the fragment needs from its view model: a topics LiveData, a publish call and a
 * click handler. provideFactory turns a TopTopicsViewModelFactory into a
 * ViewModelProvider.Factory. That factory ignores the requested class and returns the view model
 * built from the given topics.
 */
package co.fentetia.atlas.home.learntab.topics.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.learntab.domain.model.TopTopic
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class TopTopicsViewModel : BaseFragmentRxViewModel() {

    abstract val topicsLiveData: MutableLiveData<List<TopTopic>>

    abstract fun publishTopics()
    abstract fun onTopicClicked(topic: TopTopic)

    companion object {
        fun provideFactory(
            assistedFactory: TopTopicsViewModelFactory,
            topics: List<TopTopic>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory(topics) as T
        }
    }
}
