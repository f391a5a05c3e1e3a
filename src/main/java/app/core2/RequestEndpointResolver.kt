package app.core2

import com.braze.support.BrazeLogger
import app.dispatch5.StringValueProvider
import util.BrazeLogWriter

/**
 * Takes a RequestEndpointDestination as a string and matches it up
 * to one of the existing RequestEndpointDestination enum values.
 */
class RequestEndpointResolver {
    fun resolveDestination(name: String): RequestEndpointDestination? {
        return try {
            // valueOf needs the exact constant name and case, and throws otherwise.
            RequestEndpointDestination.valueOf(name)
        } catch (e: Exception) {
            // Unknown names are logged as errors and give null instead of throwing.
            BrazeLogWriter.log(this, BrazeLogger.Priority.E, e, message = StringValueProvider(name, 14))
            null
        }
    }

    companion object {
        fun noEndpointMessage(destinationName: String): String {
            return "No RequestEndpointDestination found for name: $destinationName"
        }
    }
}
