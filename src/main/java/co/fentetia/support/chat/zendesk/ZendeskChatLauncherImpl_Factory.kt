/*
 * Builds ZendeskChatLauncherImpl on demand: each get reads the Activity from the supplied provider
 * and passes it to a new instance, with create as the static entry point.
 */
package co.fentetia.support.chat.zendesk

import android.app.Activity

import ns.d_2
import ns.i_2

class ZendeskChatLauncherImpl_Factory(
  private val activityProvider: i_2<Activity>
) : d_2<ZendeskChatLauncherImpl> {
  /**
   * Nothing is cached here, so each call returns a new launcher.
   */
  override fun `get`(): ZendeskChatLauncherImpl =
      ZendeskChatLauncherImpl(activity = activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activityProvider: i_2<Activity>): ZendeskChatLauncherImpl_Factory =
        ZendeskChatLauncherImpl_Factory(activityProvider)
  }
}
