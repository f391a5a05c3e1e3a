/*
 * Wires a SupportChatFabDaggerComponent onto a fresh, empty implementation object by setting its
 * provider fields in dependency order. The message-count use case is built from three parent
 * providers, and the fab view model from that use case plus the parent's chat-enabled flag and an
 * analytics-action use case. The view model is then registered in a one-entry map behind a scoped
 * SDUI view model factory, which is what the component hands out.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponentViewModel
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabDaggerComponent
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCaseImpl_Factory

import java.util.LinkedHashMap

import dependencies.DependencyProvider

import util.DaoFactory as DaggerFactory
import util.Preconditions

import inject.ProviderMap as MapProviderFactory
import ns.ScopedProvider

internal class `DaggerAppInitializerComponent$SupportChatFabDaggerComponent_4678ca70Factory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : SupportChatFabDaggerComponent.Factory {

  override fun create(fragmentManager: FragmentManager, lifecycleProvider: DependencyProvider,
      onChatClickProvider: DependencyProvider): SupportChatFabDaggerComponent {
    // Fields are filled after construction, so the object is incomplete until create returns.
    val component = `DaggerAppInitializerComponent$SupportChatFabDaggerComponent_4678ca70Impl`()
    component.messageCountUseCaseProvider = SupportChatMessageCountUseCaseImpl_Factory(appInitializerComponent.isChatEnabledFactory, appInitializerComponent.zendeskMessagesCountRepoProvider, appInitializerComponent.zendeskEventRepoProvider)
    val handleAnalyticsActionProvider = HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)
    // Reads the field set two lines earlier; moving this above that assignment would hit an
    // uninitialized lateinit field.
    component.supportChatFabViewModelProvider = SupportChatFabComponentViewModelImpl_Factory(component.messageCountUseCaseProvider.widen(), appInitializerComponent.isChatEnabledFactory, handleAnalyticsActionProvider.widen())
    // View model providers keyed by view model type, served through the SDUI view model factory
    val viewModelProviders: LinkedHashMap<Class<*>, Any> = DaggerFactory.newLinkedHashMapWithExpectedSize(1)
    Preconditions.checkNotNull(component.supportChatFabViewModelProvider, "provider")
    // Keyed by the view model interface class, so a lookup by that interface finds this provider.
    viewModelProviders.put(SupportChatFabComponentViewModel::class.java, component.supportChatFabViewModelProvider)
    component.viewModelFactoryProvider = ScopedProvider.provider(TalaSDUIViewModelFactory_Factory.create(MapProviderFactory(viewModelProviders)))
    return component
  }
}
