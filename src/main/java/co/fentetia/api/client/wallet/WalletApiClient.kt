/*
 * Builds a Retrofit-backed wallet client and exposes account lookup as domain results. Both
 * factories derive a new OkHttp client from the one passed in and apply the shared defaults first.
 * Caller configuration runs afterwards, so it can change what the defaults set.
 */
package co.fentetia.api.client.wallet

import co.fentetia.addNetworkLayerMonitor
import co.fentetia.api.client.wallet.remote.WalletService
import co.fentetia.api.client.wallet.service.model.transform.mapErrors
import co.fentetia.api.client.wallet.service.model.transform.toAccount
import co.fentetia.usersession.SessionInfoStorage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class WalletApiClient private constructor(
	private val service: WalletService,
) {
	/**
	 * mapErrors translates service errors first, and only then does map turn the response into an
	 * account.
	 */
	suspend fun getAccount() = service.getAccount()
		.mapErrors()
		.map { it.toAccount() }

	companion object {
		/**
		 * Used as the media type of the serialization converter.
		 */
		private val JSON_MEDIA_TYPE = "application/json".toMediaType()

		fun create(
			baseUrl: String,
			okHttpClient: OkHttpClient,
			sessionInfoStorage: SessionInfoStorage,
		) = createConfigured(baseUrl, okHttpClient, sessionInfoStorage) {}

		/**
		 * newBuilder starts from the passed client's setup and leaves that client unchanged;
		 * configure is applied after applyDefaults.
		 */
		fun createConfigured(
			baseUrl: String,
			okHttpClient: OkHttpClient,
			sessionInfoStorage: SessionInfoStorage,
			configure: OkHttpClient.Builder.() -> Unit,
		): WalletApiClient {
			return Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(
					Serializer.asConverterFactory(JSON_MEDIA_TYPE)
				)
				.addNetworkLayerMonitor()
				.client(
					okHttpClient.newBuilder()
						.apply { applyDefaults(sessionInfoStorage) }
						.apply(configure)
						.build()
				)
				.build()
				.create(WalletService::class.java)
				.let(::WalletApiClient)
		}
	}
}
