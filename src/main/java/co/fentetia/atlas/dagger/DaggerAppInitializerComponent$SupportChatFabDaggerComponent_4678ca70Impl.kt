/*
 * Holds the providers set by its factory and serves the SDUI view model factory from the last of
 * them.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabDaggerComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCaseImpl_Factory

import providers.Provider2

internal class `DaggerAppInitializerComponent$SupportChatFabDaggerComponent_4678ca70Impl` : SupportChatFabDaggerComponent {
  lateinit var messageCountUseCaseProvider: SupportChatMessageCountUseCaseImpl_Factory

  lateinit var supportChatFabViewModelProvider: SupportChatFabComponentViewModelImpl_Factory

  lateinit var viewModelFactoryProvider: Provider2<*>

  override fun viewModelFactory(): SDUIViewModelFactory {
    // Throws if called before the factory assigned viewModelFactoryProvider, since the field is
    // lateinit, and throws ClassCastException if the provider yields anything but an
    // SDUIViewModelFactory.
    return viewModelFactoryProvider.get() as SDUIViewModelFactory
  }
}
