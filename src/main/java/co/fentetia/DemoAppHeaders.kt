package co.fentetia

import co.fentetia.demo.DemoModeStatus
import okhttp3.OkHttpClient

/**
 * Adds the demo app's header interceptor (DemoAppHeaderInterceptor) to the client that this builder makes.
 */
fun OkHttpClient.Builder.addDemoAppHeaderIfNeeded(demoModeStatus: DemoModeStatus): OkHttpClient.Builder =
    addInterceptor(DemoAppHeaderInterceptor(demoModeStatus))
