/*
 * Supplies one of many unrelated values chosen by the fixed index given at construction. Values
 * include provider lists passed to Exceptions.fromList, results of BrazeInAppMessageManager calls,
 * an SDK flavor, a dispatcher pair, a keyed map, an animation wrapper, a random number and fixed
 * log strings. The class keeps no state besides the index, so each invoke builds its value anew.
 */
package app.lazy

import androidx.compose.animation.core.Animatable
import app.animation.AnimatedFloatWrapper
import app.dispatch.IoDispatcherHolder
import app.errors.Exceptions
import app.flavor.SdkFlavor
import app.flow.FlowPair
import app.flow.MainDispatcherHolder
import app.function.Supplier2
import app.memory.GeofenceProvider
import app.location.DefaultGeofenceProvider
import app.motion.ComposeAnimationDefaults
import app.net.GoogleGeofenceProvider
import app.services.ServiceLoaderSource
import com.braze.enums.DataStoreKey
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import java.util.ServiceConfigurationError
import kotlin.random.Random

/**
 * Any index outside 0..28 falls to the else branch and returns the geofences message.
 */
class LazyMessageSupplier(val index: Int) : Supplier2 {
    override fun invoke(): Any =
        when (index) {
            // The whole provider iterator is drained into a list before the call.
            28 ->
                Exceptions.fromList(ServiceLoaderSource.providerIterator().asSequence().toList())
            27 -> {
                // Failures while building the provider list surface as a ServiceConfigurationError
                val iterator = try {
                    // The list has exactly two entries, the Google provider first and the default
                    // provider second, in that order.
                    arrayOf<GeofenceProvider>(GoogleGeofenceProvider(), DefaultGeofenceProvider()).asList().iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                Exceptions.fromList(iterator.asSequence().toList())
            }
            // Index 26 never returns a value and always throws.
            26 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            25 -> BrazeInAppMessageManager.y()
            24 -> BrazeInAppMessageManager.O()
            23 -> BrazeInAppMessageManager.H()
            22 -> BrazeInAppMessageManager.k()
            21 -> BrazeInAppMessageManager.x()
            20 -> BrazeInAppMessageManager.c()
            19 -> BrazeInAppMessageManager.q()
            18 -> BrazeInAppMessageManager.p()
            17 -> BrazeInAppMessageManager.h()
            16 -> BrazeInAppMessageManager.I()
            15 -> BrazeInAppMessageManager.o()
            14 -> SdkFlavor.DEFAULT
            13 -> FlowPair(MainDispatcherHolder, IoDispatcherHolder)
            // associateBy keys each entry by its a property, and when two entries share a key the
            // later one wins.
            12 -> DataStoreKey.w2.associateBy { it.a }
            // The animatable starts at 0f.
            11 -> AnimatedFloatWrapper(Animatable(0f, ComposeAnimationDefaults.floatConverter))
            // nextInt(2147418112) gives 0..2147418111, so adding 65536 gives 65536..2147483647,
            // which stays within Int range.
            10 -> Random.nextInt(2147418112) + 65536
            9 -> "Resetting cached configuration"
            8 -> "Unable to read the version code."
            // Indices 2 to 7 are equal-width lines of one boxed warning.
            7 -> "**          Braze functionality disabled          **"
            6 -> "** No cached API Key found from Braze.configure   **"
            5 -> "**     No API key set in res/values/braze.xml     **"
            4 -> "**                 !! WARNING !!                  **"
            3 -> "**                                                **"
            2 -> "****************************************************"
            1 -> "Exception while parsing stored SDK flavor. Returning null."
            0 -> "Cannot set Braze API key to blank string. API key field not set"
            else -> "Braze geofences not enabled. Not requesting geofences."
        }
}
