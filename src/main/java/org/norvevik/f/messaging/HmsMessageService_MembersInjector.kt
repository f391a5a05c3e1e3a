/*
 * Dagger members injector for HmsMessageService. injectMembers reads a PushMessageHandler from the
 * provider on every injection and passes it to the static injectMessagingService. That method
 * assigns the service's lateinit messagingService field.
 */
package org.norvevik.f.messaging

import co.fentetia.firebase.PushMessageHandler
import dagger.MembersInjector
import javax.inject.Provider

class HmsMessageService_MembersInjector(
  private val messagingService: Provider<PushMessageHandler>,
) : MembersInjector<HmsMessageService> {
  override fun injectMembers(instance: HmsMessageService) {
    injectMessagingService(instance, messagingService.get())
  }

  companion object {
    @JvmStatic
    fun create(messagingService: Provider<PushMessageHandler>): MembersInjector<HmsMessageService>
        = HmsMessageService_MembersInjector(messagingService)

    @JvmStatic
    fun injectMessagingService(instance: HmsMessageService, messagingService: PushMessageHandler) {
      instance.messagingService = messagingService
    }
  }
}
