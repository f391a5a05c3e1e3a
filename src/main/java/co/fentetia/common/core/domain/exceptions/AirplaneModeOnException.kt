/*
 * Subclass of IOException, so IOException handlers catch it; its message never varies.
 */
package co.fentetia.common.core.domain.exceptions

import java.io.IOException

class AirplaneModeOnException : IOException() {

    override val message: String
        get() = "Airplane mode on"
}
