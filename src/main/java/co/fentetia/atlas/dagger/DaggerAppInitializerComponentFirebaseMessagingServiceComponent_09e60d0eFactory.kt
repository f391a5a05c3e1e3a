/*
 * Creates the messaging-service component with no arguments besides the parent component, which
 * supplies everything the service injection needs.
 */
package co.fentetia.atlas.dagger

import co.fentetia.firebase.FirebaseMessagingServiceComponent

internal class `DaggerAppInitializerComponent$FirebaseMessagingServiceComponent_09e60d0eFactory`(
  val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : FirebaseMessagingServiceComponent.Factory {
  override fun createComponent(): FirebaseMessagingServiceComponent =
      `DaggerAppInitializerComponent$FirebaseMessagingServiceComponent_09e60d0eImpl`(appInitializerComponent)
}
