/*
 * Assigns a supplied LogoutPerformer directly to a SessionTrackingActivity's logoutPerformer
 * field, through a companion function that Java can call statically.
 */
package co.fentetia.atlas.android.core.activities

import co.fentetia.common.core.session.presentation.LogoutPerformer
import ms.b_2

abstract class SessionTrackingActivity_MembersInjector : b_2<SessionTrackingActivity> {
    companion object {
        @JvmStatic
        fun injectLogoutPerformer(instance: SessionTrackingActivity, logoutPerformer: LogoutPerformer) {
            instance.logoutPerformer = logoutPerformer
        }
    }
}
