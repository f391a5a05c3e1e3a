/*
 * Defines a geolocation module as a Parcelable object holding one skippable flag, built directly
 * or through Builder. Its configuration check passes the full module list to one check inherited
 * from BaseModule.
 */
package com.telrofen.welcome_sdk.modules

import android.os.Parcelable
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import kotlinx.parcelize.Parcelize

@Parcelize
class Geolocation(val skippable: Boolean) : BaseModule(Modules.GEOLOCATION), Parcelable {

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(modules)
    }

    @Keep
    class Builder {
        private var skippable = false

        fun setSkippable(skippable: Boolean): Builder {
            this.skippable = skippable
            return this
        }

        /**
         * If setSkippable is never called, the built module has skippable set to false.
         */
        fun build(): Geolocation {
            return Geolocation(skippable)
        }
    }
}
