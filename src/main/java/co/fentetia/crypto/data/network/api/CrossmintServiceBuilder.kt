/*
 * Holds the injected CryptoConfig and OkHttpDecorator as public properties and defines no
 * behaviour itself.
 */
package co.fentetia.crypto.data.network.api

import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.crypto.config.CryptoConfig
import javax.inject.Inject

class CrossmintServiceBuilder @Inject constructor(
    val config: CryptoConfig,
    val okHttpDecorator: OkHttpDecorator
) {
    private companion object
}
