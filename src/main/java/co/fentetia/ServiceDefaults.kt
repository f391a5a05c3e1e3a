package co.fentetia

import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

// The wallet services' common request and Retrofit settings, under the names that the bill pay
// service builder calls (the first commit lacks them; the wallet's ServiceBuilder sets the same
// headers itself).

/** The headers that go before the session's: the body is JSON. */
fun Request.Builder.applyBaseHeaders(): Request.Builder = header("Content-Type", "application/json")

/** The headers that go after the session's: the answer comes in the wallet's envelope. */
fun Request.Builder.applyFinalHeaders(): Request.Builder = header("X-Accept-Envelope", "true")

/** The services return RxJava 2 singles of Retrofit responses. */
fun Retrofit.Builder.applyCommonConfig(): Retrofit.Builder = addCallAdapterFactory(RxJava2CallAdapterFactory.create())
