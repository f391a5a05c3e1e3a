package co.fentetia

import co.fentetia.usersession.SessionInfoStorage
import okhttp3.OkHttpClient
import okhttp3.Request

// The request and timeout settings under the names that the wallet's API client calls.

/** The answer is to come as JSON. */
fun Request.Builder.acceptJson(): Request.Builder = header("Accept", "application/json")

/** The body is JSON ([applyBaseHeaders]). */
fun Request.Builder.jsonContentType(): Request.Builder = applyBaseHeaders()

/** The session's headers ([addSessionHeaders]), in the chained form. */
fun Request.Builder.authenticate(sessionInfoStorage: SessionInfoStorage, sessionId: (String?) -> String): Request.Builder =
    apply { addSessionHeaders(this, sessionInfoStorage, sessionId) }

/** A named set of timeouts that the settings of [applyStandardTimeouts] pick through [profile]. */
enum class TimeoutProfile { STANDARD }

/** [applyStandardTimeouts] in the receiver form. */
@JvmName("applyStandardTimeoutsTo")
fun OkHttpClient.Builder.applyStandardTimeouts(settings: TimeoutSettings.() -> Unit) = applyStandardTimeouts(this, settings)
