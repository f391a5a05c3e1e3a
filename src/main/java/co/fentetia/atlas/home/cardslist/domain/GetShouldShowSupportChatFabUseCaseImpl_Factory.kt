/*
 * Builds GetShouldShowSupportChatFabUseCaseImpl from the Boolean returned by the support chat
 * config factory. The value is read on each get() and passed through unchanged, and the companion
 * offers only newInstance.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesIsChatEnabledFactory
import dagger.internal.Factory

class GetShouldShowSupportChatFabUseCaseImpl_Factory(
  private val isChatEnabledProvider: SupportChatConfigModule_ProvidesIsChatEnabledFactory,
) : Factory<GetShouldShowSupportChatFabUseCaseImpl> {
  override fun `get`(): GetShouldShowSupportChatFabUseCaseImpl =
      newInstance(isChatEnabledProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(shouldShowSupportChatFab: Boolean):
        GetShouldShowSupportChatFabUseCaseImpl = GetShouldShowSupportChatFabUseCaseImpl(shouldShowSupportChatFab)
  }
}
