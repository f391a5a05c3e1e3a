/*
 * Builds NotificationsChannelConfigurator instances by reading a Context from the stored object on
 * each get() call and passing it to the constructor.
 */
package co.fentetia.atlas.android.core.notifications

import android.content.Context

import ns.d_2
import ns.i_2

public class NotificationsChannelConfigurator_Factory(
  private val contextProvider: i_2<Context>,
) : d_2<NotificationsChannelConfigurator> {
  public override fun `get`(): NotificationsChannelConfigurator = newInstance(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(context: i_2<Context>): NotificationsChannelConfigurator_Factory =
        NotificationsChannelConfigurator_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): NotificationsChannelConfigurator =
        NotificationsChannelConfigurator(context)
  }
}
