/*
 * Shows an actionable error screen, either the network variant or the general variant, in a layout
 * that is also a lifecycle owner. Construction injects the view model factory, wraps the context
 * in the error theme and inflates the layout into this view. When the view is attached, it gets
 * its view model through the view tree's ViewModelStoreOwner and observes that model's events.
 * Each event fills the image, texts and button and wires the button back to the view model.
 * Injection must finish before attachment, because onAttachedToWindow reads factory.
 */
package co.fentetia.common.errorhandling.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.common.errorhandling.dagger.ActionableErrorComponent
import co.fentetia.common.errorhandling.databinding.LayoutErrorBinding
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.view.LifeCycleOwnerLinearLayout
import co.fentetia.dagger.findBindings
import co.fentetia.ext.android.content.res.resolveThemeResourceId
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.findViewActivity
import com.google.firebase.messaging.v_2
import javax.inject.Inject
import mx.com.tala.R
import androidx.lifecycle.viewmodel.CreationExtras

class ActionableErrorView constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LifeCycleOwnerLinearLayout(context, attributeSet) {

  @Inject
  lateinit var factory: ViewModelProvider.Factory
  /**
   * This is set only in onAttachedToWindow, so reading it before the view is attached throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModel: ActionableErrorViewModel
  var contextThemeWrapper: ContextThemeWrapper

  private val binding: LayoutErrorBinding

  /**
   * Injection runs first so that factory is set before anything else can use it.
   */
  init {
    this.context.findBindings<ActionableErrorComponent.ParentBindings>()
      .actionableErrorComponentFactory()
      .createComponent()
      .inject(this)
    contextThemeWrapper =
      ContextThemeWrapper(context, R.style.Common_RebrandTheme_Error)

    // The cloned inflater carries the error theme, so theme attributes in the layout resolve
    // against it. The inflated views are attached to this layout.
    binding = LayoutErrorBinding.inflate(
      LayoutInflater.from(context).cloneInContext(contextThemeWrapper), this, true
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Resolves the view model from the nearest ViewModelStoreOwner in the view tree.
    val owner = findViewTreeViewModelStoreOwner()!!
    val viewModelFactory = factory
    val store = owner.viewModelStore
    // Owners that supply default creation extras pass them on; any other owner gets empty extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
    val provider = v_2(store, viewModelFactory, extras)
    val modelClass = ActionableErrorViewModel::class
    // Local and anonymous classes have no qualified name, and this check rejects them.
    val name = modelClass.qualifiedName
      ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key is built from the qualified class name of ActionableErrorViewModel.
    viewModel = provider.i(
      "androidx.lifecycle.ViewModelProvider.DefaultKey:$name",
      modelClass
    ) as ActionableErrorViewModel

    observe(liveData = viewModel.liveEvents()) { event ->
      when (event) {
        ActionableErrorViewModel.ActionableErrorEvent.DisplayNetworkError -> binding.run {
          // The theme attribute picks the icon, and ic_no_internet is used when the theme does not
          // define it.
          errorImageView.setImageResource(
            contextThemeWrapper.resolveThemeResourceId(
              R.attr.Common_Error_NoInternetIcon,
              R.drawable.ic_no_internet
            )
          )
          errorTitleView.setText(R.string.error_network_title)
          errorDescriptionView.setText(R.string.error_network_description)
          refreshButton.setText(R.string.error_network_button)
          refreshButton.setDebounceClickListener {
            viewModel.onNetworkErrorClicked()
          }
        }
        ActionableErrorViewModel.ActionableErrorEvent.DisplayOopsError -> binding.run {
          // The theme attribute picks the icon, and ic_error is used when the theme does not
          // define it.
          errorImageView.setImageResource(
            contextThemeWrapper.resolveThemeResourceId(
              R.attr.Common_Error_GeneralIcon,
              R.drawable.ic_error
            )
          )
          errorTitleView.setText(R.string.error_oops_title)
          errorDescriptionView.setText(R.string.error_oops_description)
          refreshButton.setText(R.string.error_oops_button)
          refreshButton.setDebounceClickListener {
            viewModel.onOopsErrorClicked()
          }
        }
      }
    }

    findViewActivity()

  }
}
