/*
 * Builds a SupportChatFabComponent from its navigator. The error navigator is then set on that
 * instance through AbstractSDUIComponent_MembersInjector before the instance is returned.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.support.chat.presentation.SupportChatNavigator
import ns.d_2
import ns.i_2

class SupportChatFabComponent_Factory(
    private val navigatorProvider: i_2<SupportChatNavigator>,
    private val errorNavigatorProvider: i_2<ActionableErrorNavigator>
) : d_2<SupportChatFabComponent> {
    override fun get(): SupportChatFabComponent {
        val instance = createComponent(navigatorProvider.get())
        // This step runs after construction because it writes into the instance that already
        // exists. Each get() therefore returns a fresh component with both navigators supplied.
        AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
        return instance
    }

    companion object {
        /**
         * Wraps the two providers without reading them. Their values are fetched only when get()
         * is called.
         */
        fun create(
          navigator: i_2<SupportChatNavigator>,
          errorNavigator: i_2<ActionableErrorNavigator>
        ): SupportChatFabComponent_Factory {
            return SupportChatFabComponent_Factory(navigator, errorNavigator)
        }

        /**
         * Builds the component from a navigator alone. Callers must set the error navigator
         * afterwards, as get() does.
         */
        fun createComponent(navigator: SupportChatNavigator): SupportChatFabComponent {
            return SupportChatFabComponent(navigator)
        }
    }
}
