/*
 * Assigns a supplied LocaleManager straight to a DynamicOrientationActivity's localeManager field,
 * through a companion function that Java can call statically.
 */
package co.fentetia.atlas.android.core.activities

import co.fentetia.common.core.i18n.LocaleManager
import ms.b_2

abstract class DynamicOrientationActivity_MembersInjector : b_2<DynamicOrientationActivity> {
    companion object {
        @JvmStatic
        fun injectLocaleManager(instance: DynamicOrientationActivity, localeManager: LocaleManager) {
            instance.localeManager = localeManager
        }
    }
}
