/*
 * Configures a client builder to retry on connection failure, use standard timeouts, and pass
 * every request through an interceptor that adds JSON accept and content-type headers and
 * authenticates the request from stored session information.
 */
package co.fentetia.api.client.wallet

import co.fentetia.TimeoutProfile
import co.fentetia.acceptJson
import co.fentetia.applyStandardTimeouts
import co.fentetia.authenticate
import co.fentetia.jsonContentType
import co.fentetia.usersession.SessionInfoStorage
import okhttp3.OkHttpClient

internal fun OkHttpClient.Builder.applyDefaults(
	sessionInfoStorage: SessionInfoStorage,
) {
	retryOnConnectionFailure(true)

	applyStandardTimeouts { profile(TimeoutProfile.STANDARD) }

	addInterceptor { chain ->
		with(chain.request()) {
			val url = url.newBuilder()
				.build()

			newBuilder()
				.url(url)
				.acceptJson()
				.authenticate(sessionInfoStorage, String?::orEmpty)
				.jsonContentType()
				.build()
				.let(chain::proceed)
		}
	}
}
