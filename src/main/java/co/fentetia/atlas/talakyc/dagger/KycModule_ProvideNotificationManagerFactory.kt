/*
 * Supplies the system NotificationManager obtained from the app context.
 */
package co.fentetia.atlas.talakyc.dagger

import android.app.NotificationManager
import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import dagger.internal.Factory

class KycModule_ProvideNotificationManagerFactory(
        private val module: KycModule,
        private val contextFactory: AppInitializerModule_ProvideContextFactory
) : Factory<NotificationManager> {

    /**
     * Fetches the context on every call and looks up the system service again.
     */
    override fun get(): NotificationManager = provideNotificationManager(module, contextFactory.get())

    companion object {

        fun create(module: KycModule,
                contextFactory: AppInitializerModule_ProvideContextFactory): KycModule_ProvideNotificationManagerFactory =
                KycModule_ProvideNotificationManagerFactory(module, contextFactory)

        // The as cast makes a null or wrongly typed service result throw here rather than reach
        // the caller.
        fun provideNotificationManager(module: KycModule, context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
