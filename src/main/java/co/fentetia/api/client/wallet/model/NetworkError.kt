/*
 * An IoError for network failures that keeps the original IOException as its cause.
 */
package co.fentetia.api.client.wallet.model

import java.io.IOException

data class NetworkError(
    override val cause: IOException
) : IoError
