/*
 * Dagger members injector for FirebaseMessagingService. injectMembers reads a PushMessageHandler
 * from the provider and hands it to the static injectMessagingService, which assigns the service's
 * lateinit messagingService field.
 */
package org.norvevik.f.messaging

import co.fentetia.firebase.PushMessageHandler
import dagger.MembersInjector
import javax.inject.Provider

class FirebaseMessagingService_MembersInjector(
  private val messagingService: Provider<PushMessageHandler>,
) : MembersInjector<FirebaseMessagingService> {
  override fun injectMembers(instance: FirebaseMessagingService) {
    // The provider is read on every injection, not when the injector is built.
    injectMessagingService(instance, messagingService.get())
  }

  companion object {
    @JvmStatic
    fun create(messagingService: Provider<PushMessageHandler>):
        MembersInjector<FirebaseMessagingService> =
        FirebaseMessagingService_MembersInjector(messagingService)

    @JvmStatic
    fun injectMessagingService(instance: FirebaseMessagingService,
        messagingService: PushMessageHandler) {
      instance.messagingService = messagingService
    }
  }
}
