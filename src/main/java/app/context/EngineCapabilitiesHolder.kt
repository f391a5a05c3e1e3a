/*
 * Declares the session key for a mutable map from engine capabilities to their values, with Map
 * recorded as the expected class.
 */
package app.context

import app.session.SessionKey
import engine.DefaultEngineCapability
import kotlin.reflect.typeOf
import typeinfo.ExpectedType

abstract class EngineCapabilitiesHolder {
    companion object {

        val capabilitiesKey = SessionKey<MutableMap<EngineCapabilities<*>, Any>>(
            "EngineCapabilities",
            ExpectedType(
                Map::class,
                try {
                    // If typeOf fails, only the Map class is recorded, with a null full type.
                    typeOf<MutableMap<EngineCapabilities<*>, Any>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )

        init {
            // Default capability set; the result is not kept.
            setOf(DefaultEngineCapability)
        }
    }
}
