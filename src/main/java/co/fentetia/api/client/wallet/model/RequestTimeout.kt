/*
 * The timeout case of IoError, which keeps the IOException that caused it.
 */
package co.fentetia.api.client.wallet.model

import java.io.IOException

data class RequestTimeout(
    override val cause: IOException
) : IoError
