package deeplink

import com.fentetia.deeplinking.DeepLinkHandler
import com.fentetia.deeplinking.DeepLinkViewModelImpl
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds DeepLinkActivity's view model over the deep-link handler. */
class DeepLinkViewModelFactory(private val handlerProvider: Provider<DeepLinkHandler>) : Factory<DeepLinkViewModelImpl> {
  override fun get() = DeepLinkViewModelImpl(handlerProvider.get())
}
