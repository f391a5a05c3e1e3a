/*
 * Creates the CrossmintApi Retrofit service. Each get() takes a fresh service builder and sets up
 * an OkHttp client with an API interceptor and 20-second connect, read and write timeouts. It then
 * lets the builder's decorator add to that client and points Retrofit at the configured base URL
 * with Gson conversion.
 */
package co.fentetia.crypto.di

import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.crypto.data.network.api.CrossmintApi
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import com.google.gson.Gson
import dagger.internal.Factory
import interceptor.ApiInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CrossmintApiModule_ProvideApiFactory(
	private val module: CrossmintApiModule,
	private val crossmintServiceBuilderFactory: CrossmintServiceBuilder_Factory,
) : Factory<CrossmintApi> {
	override fun get(): CrossmintApi {
		val crossmintServiceBuilder = crossmintServiceBuilderFactory.get()
		val okHttpClientBuilder = OkHttpClient.Builder()
			.addInterceptor(ApiInterceptor(1))
			.connectTimeout(20L, TimeUnit.SECONDS)
			.readTimeout(20L, TimeUnit.SECONDS)
			.writeTimeout(20L, TimeUnit.SECONDS)
		(crossmintServiceBuilder.okHttpDecorator as AppOkHttpDecorator).decorate(okHttpClientBuilder)
		// The client is built only after decorate(), so whatever the decorator adds becomes part
		// of it. The cast before this throws ClassCastException unless the decorator is an
		// AppOkHttpDecorator.
		val client = okHttpClientBuilder.build()
		return Retrofit.Builder()
			.baseUrl(crossmintServiceBuilder.config.crossmintApiBaseUrl)
			.client(client)
			.addConverterFactory(GsonConverterFactory.create(Gson()))
			.build()
			.create(CrossmintApi::class.java)
	}

	companion object {
		@JvmStatic
		fun create(
			module: CrossmintApiModule,
			crossmintServiceBuilder: CrossmintServiceBuilder_Factory,
		): CrossmintApiModule_ProvideApiFactory =
			CrossmintApiModule_ProvideApiFactory(module, crossmintServiceBuilder)
	}
}
