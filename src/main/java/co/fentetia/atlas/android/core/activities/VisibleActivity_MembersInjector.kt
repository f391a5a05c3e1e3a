/*
 * Assigns a supplied LocaleManager to a VisibleActivity's internal localeManager field, so this
 * helper must live in the same module.
 */
package co.fentetia.atlas.android.core.activities

import co.fentetia.common.core.i18n.LocaleManager
import ms.b_2

abstract class VisibleActivity_MembersInjector : b_2<VisibleActivity> {
    companion object {
        @JvmStatic
        fun injectLocaleManager(instance: VisibleActivity, localeManager: LocaleManager) {
            instance.localeManager = localeManager
        }
    }
}
