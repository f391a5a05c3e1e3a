/*
 * The contract for an interceptor that is handed the HttpClient and a suspend lambda to attach to
 * it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.plugin

import io.ktor.client.HttpClient
import kotlin.coroutines.jvm.internal.SuspendLambda

interface Interceptor2 {
    fun intercept(client: HttpClient, lambda: SuspendLambda)
}
