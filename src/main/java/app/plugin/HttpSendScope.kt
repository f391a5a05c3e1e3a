/*
 * A coroutine scope that carries an HttpSendSender together with the coroutine context it was
 * built with.
 */
package app.plugin

import app.client.HttpSendSender

class HttpSendScope(
    val sender: HttpSendSender,
    override val coroutineContext: xz.g_2,
) : kotlinx.coroutines.CoroutineScope
