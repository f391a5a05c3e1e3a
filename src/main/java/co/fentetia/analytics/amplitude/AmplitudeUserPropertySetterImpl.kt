/*
 * Implements AmplitudeUserPropertySetter by sending a flag, which may be null, to
 * TalaAmplitudeClient as a user property, then logging it at debug level.
 */
package co.fentetia.analytics.amplitude

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AmplitudeUserPropertySetterImpl @Inject constructor() : AmplitudeUserPropertySetter {
    override fun setUserProperty(key: String, fieldValue: Boolean?) {
        // TalaAmplitudeClient takes the value before the key.
        TalaAmplitudeClient.setUserProperty(fieldValue, key)
        Logger.debug(this, "LOG EVENT: SET USER PROPERTY $key = $fieldValue")
    }
}
