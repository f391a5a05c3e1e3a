/*
 * Defines a government validation module holding a skipAnimation flag. Its configuration check
 * tests where it sits in the chosen module list against other modules, running three inherited
 * checks in a fixed order.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

@Keep
class GovernmentValidation(val skipAnimation: Boolean = false) : BaseModule(Modules.INE_VALIDATION) {

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        // If one check throws ModuleConfigurationException, the checks after it never run, so only
        // the first failure is reported.
        verifyAddAndProcessDataNotAfterApprove(modules)
        verifyIfAfter(modules, Modules.SELFIE)
        // Either ID or QR_SCAN fulfils this check, while SELFIE above is tested alone.
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN)
    }

    @Keep
    class Builder {
        private var skipAnimation = false

        fun setSkipAnimation(skipAnimation: Boolean): Builder {
            this.skipAnimation = skipAnimation
            return this
        }

        fun build(): GovernmentValidation {
            val ineValidationConfiguration = GovernmentValidation(skipAnimation)
            return ineValidationConfiguration
        }
    }
}
