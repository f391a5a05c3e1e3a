/*
 * Builds NotificationPermissionConfigUseCaseImpl from a config module factory and an i_2 of
 * Context. Each get reads the flag, then the context, and passes both to newInstance.
 */
package co.fentetia.atlas.auth.domain.usecase

import android.content.Context
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import ns.d_2
import ns.i_2

class NotificationPermissionConfigUseCaseImpl_Factory(
    private val shouldShowNotificationPermissionProvider: AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory,
    private val contextProvider: i_2<Context>,
) : d_2<NotificationPermissionConfigUseCaseImpl> {

    override fun get(): NotificationPermissionConfigUseCaseImpl {
        // Holding the flag in a local makes it read before the context, even though newInstance
        // takes the context first.
        val shouldShowNotificationPermission: Boolean = shouldShowNotificationPermissionProvider.get()
        return newInstance(contextProvider.get(), shouldShowNotificationPermission)
    }

    companion object {
        /**
         * Parameters here go flag first and context second, the reverse of newInstance and the
         * constructor.
         */
        fun create(
            shouldShowNotificationPermission: AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory,
            context: i_2<Context>,
        ): NotificationPermissionConfigUseCaseImpl_Factory =
            NotificationPermissionConfigUseCaseImpl_Factory(shouldShowNotificationPermission, context)

        fun newInstance(
            context: Context,
            shouldShowNotificationPermission: Boolean,
        ): NotificationPermissionConfigUseCaseImpl =
            NotificationPermissionConfigUseCaseImpl(context, shouldShowNotificationPermission)
    }
}
