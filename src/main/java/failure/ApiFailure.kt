package failure

import java.io.IOException

/**
 * Why an API call brought no data back: the server's answer was not a success ([HttpFailure]), the
 * connection failed ([IoFailure]), or the call itself failed, as when the answer does not parse
 * ([CallFailure]). `co.fentetia.addNetworkLayerMonitor` makes them.
 */
sealed interface ApiFailure

/** The server answered [status] with its status [message] and this [body]. */
data class HttpFailure(val status: Int, val message: String, val body: String) : ApiFailure

data class IoFailure(val exception: IOException) : ApiFailure

data class CallFailure(val exception: Throwable) : ApiFailure
