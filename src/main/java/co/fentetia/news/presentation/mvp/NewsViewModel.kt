/*
 * Base for urgent news view models. createFactory pairs an assisted factory with a NewsBannerType,
 * so the instance that ViewModelProvider builds is bound to that banner type.
 */
package co.fentetia.news.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.domain.UrgentNews

abstract class NewsViewModel: BaseFragmentRxViewModel() {

  abstract fun onStart()

  abstract val urgentNews: LiveData<List<UrgentNews>>

  abstract fun onNewsClicked(news: UrgentNews)

  companion object {
    fun createFactory(newsBannerType: NewsBannerType, assistedFactory: AssistedNewsViewModelFactory): ViewModelProvider.Factory {
      return AssistedViewModelFactory(assistedFactory, newsBannerType)
    }

    private class AssistedViewModelFactory(
      private val assistedFactory: AssistedNewsViewModelFactory,
      private val newsBannerType: NewsBannerType
    ) : ViewModelProvider.Factory {

      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(newsBannerType) as T
      }
    }
  }
}
