/*
 * An IoError for a missing connection that keeps the original IOException as its cause.
 */
package co.fentetia.api.client.wallet.model

import java.io.IOException

data class NoInternetConnection(
    override val cause: IOException
) : IoError
