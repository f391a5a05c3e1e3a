/*
 * A card view that inflates its layout when constructed and defers all wiring until it is attached
 * to a window. On attach it builds an injection component from the hosting activity, injects
 * itself, and fetches its view model from the view tree's store. Clicks go through a debounce and
 * a permission check to the view model. A NavigateToSupport effect from the view model opens the
 * contact channels.
 */
package co.fentetia.atlas.home.presentation.cards.support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import co.fentetia.atlas.auth.permissions.PermissionsClickListener
import co.fentetia.atlas.home.dagger.ContactUsCardComponent
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.dagger.findBindings
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigator
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.view.extension.findViewActivity
import co.fentetia.view.extension.getViewColor
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject
import mx.com.tala.R

/**
 * Only a Context constructor exists, with no AttributeSet variant, so this card is built in code
 * rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ContactUsCard(
  context: Context,
) : LifeCycleOwnerCardView(context) {

  init {
    LayoutInflater.from(context).inflate(R.layout.card_contact_us, this)
    setCardBackgroundColor(R.color.cardview_background.getViewColor(this))
  }

  /**
   * This field and recoveriesOptionsNavigator are set only by component.inject in
   * onAttachedToWindow. Reading either one before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var factory: ViewModelProvider.Factory

  @Inject
  lateinit var recoveriesOptionsNavigator: RecoveriesOptionsNavigator

  lateinit var viewModel: ContactUsCardViewModel

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Fails with IllegalStateException unless the view's activity is a FragmentActivity, because
    // the component needs its supportFragmentManager.
    val parentActivity = findViewActivity() as? FragmentActivity
      ?: error("Expected FragmentActivity but found null")
    val bindings = parentActivity.findBindings<ContactUsCardComponent.ParentBindings>()
    val component = bindings.contactUsCardComponentFactory()
      .create(parentActivity, parentActivity, parentActivity.supportFragmentManager)

    component.inject(this)

    // Throws if neither this view nor any ancestor has a ViewModelStoreOwner. Because the owner's
    // store is keyed by class, re-attaching returns the same view model instance instead of
    // creating a new one.
    val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
    viewModel = ViewModelProvider(
      viewModelStoreOwner.viewModelStore,
      factory,
      when (viewModelStoreOwner) {
        is HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
      }
    )[ContactUsCardViewModel::class]

    // The cast holds only if the injected factory produces ContactUsCardViewModelImpl for
    // ContactUsCardViewModel.
    setOnClickListener(
      DebounceClickListener(
        PermissionsClickListener {
          (viewModel as ContactUsCardViewModelImpl).onContactUsCardClicked()
        }
      )
    )

    launchWithLifecycle {
      // Only NavigateToSupport is acted on. Since the flow keeps no replay, an effect emitted
      // while nothing collects never reaches this block.
      viewModel.effects.collect { uiEffect ->
        if (uiEffect is ContactUsCardViewModel.UiEffect.NavigateToSupport) {
          recoveriesOptionsNavigator.openContactChannels()
        }
      }
    }
  }
}
