/*
 * Builds a new SupportChatFabComponentViewModelImpl on each get() call. It reads three held
 * providers and creates the mapper directly.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

import co.fentetia.atlas.home.cardslist.presentation.mapper.SupportChatFabUiStateMapperImpl
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCase
import co.fentetia.support.chat.presentation.analytics.SupportChatFabAnalyticsImpl_Factory
import ns.d_2
import ns.i_2

class SupportChatFabComponentViewModelImpl_Factory(
  private val messageCountUseCase: i_2<SupportChatMessageCountUseCase>,
  private val isChatEnabledProvider: i_2<Boolean>,
  private val handleAnalyticsActionUseCaseProvider: i_2<HandleAnalyticsActionUseCase>
) : d_2<SupportChatFabComponentViewModelImpl> {
  override fun get(): SupportChatFabComponentViewModelImpl {
    // The argument order must match the view model constructor. The mapper and the factory-made
    // analytics come between the count use case and the enabled flag.
    return SupportChatFabComponentViewModelImpl(
      messageCountUseCase.get(),
      SupportChatFabUiStateMapperImpl(),
      SupportChatFabAnalyticsImpl_Factory.get(),
      isChatEnabledProvider.get(),
      handleAnalyticsActionUseCaseProvider.get()
    )
  }

  companion object
}
