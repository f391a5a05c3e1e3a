/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

import dagger.Module

@Module
interface SupportChatFabModule
