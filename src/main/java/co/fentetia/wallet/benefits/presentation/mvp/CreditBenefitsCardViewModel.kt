package co.fentetia.wallet.benefits.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseViewModel

/**
 * The credit benefits card's view model (in no file of the first commit; written from the card's calls and the
 * members its implementation sets and overrides): the card starts it and asks it to update, both of which load
 * the benefits again.
 */
abstract class CreditBenefitsCardViewModel : BaseViewModel() {

    sealed interface CardState {
        data class Loaded(val qualificationResId: Int, val title: String, val subtitle: String) : CardState
        object Error : CardState
    }

    abstract val state: MutableLiveData<CardState>

    abstract fun refreshContent()

    fun onStart() = refreshContent()

    fun onContentUpdateRequested() = refreshContent()

    abstract fun onCardClicked()
}
