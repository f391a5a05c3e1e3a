/*
 * Builds AuthHelpCenterNavigatorImpl instances on demand from two providers. It fetches the
 * activity and auth config again on each get call.
 */
package co.fentetia.atlas.auth.fragments.security

import android.app.Activity
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import ns.d_2
import ns.e_2
import ns.i_2

class AuthHelpCenterNavigatorImpl_Factory (
    @JvmField val activityProvider: i_2<Activity>,
    @JvmField val authConfigProvider: i_2<AuthConfig>
) : d_2<AuthHelpCenterNavigatorImpl> {
    /**
     * Each call resolves both providers and constructs a new navigator through newInstance.
     */
    override fun get(): AuthHelpCenterNavigatorImpl {
        return newInstance(
            activityProvider.get(),
            authConfigProvider.get()
        )
    }

    companion object {
        /**
         * The arguments go straight into the provider fields, so both the e_2 value and the config
         * factory must be accepted as i_2 values.
         */
        fun create(
            activity: e_2<Activity>,
            authConfig: AuthConfigProviderModule_ProvideAuthConfigFactory
        ) = AuthHelpCenterNavigatorImpl_Factory(
            activity,
            authConfig
        )

        fun newInstance(
            activity: Activity,
            authConfig: AuthConfig
        ) = AuthHelpCenterNavigatorImpl(activity, authConfig)
    }
}
