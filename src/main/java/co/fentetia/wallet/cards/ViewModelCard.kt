package co.fentetia.wallet.cards

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.core.presentation.views.BaseCardView2
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * The wallet's home cards' base (in no file of the first commit; written from the cards' calls): a card
 * whose view model, of the type the card names, comes from its component's factory when the card is
 * attached, from the view model store that its window's tree holds. The card observes with its
 * activity's lifecycle.
 */
abstract class ViewModelCard<VM : ViewModel>(private val activity: Activity) : BaseCardView2(activity), LifecycleOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM

    override val lifecycle: Lifecycle
        get() = (activity as LifecycleOwner).lifecycle

    protected abstract fun injectDependencies()

    protected abstract fun onViewModelInitialized()

    protected fun isViewModelInitialized() = ::viewModel.isInitialized

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isViewModelInitialized()) return
        injectDependencies()
        @Suppress("UNCHECKED_CAST")
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, viewModelFactory)[viewModelClass]
        onViewModelInitialized()
    }
}
