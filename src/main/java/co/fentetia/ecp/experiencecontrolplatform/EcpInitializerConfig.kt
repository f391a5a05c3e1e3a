/*
 * Wraps the Split API key for initialization as a Java-serializable value with a fixed
 * serialVersionUID.
 */
package co.fentetia.ecp.experiencecontrolplatform

import java.io.Serializable

data class EcpInitializerConfig(val splitApiKey: String) : Serializable {
  companion object {
    @Suppress("detekt.ClassOrdering")
    private const val serialVersionUID: Long = -1871694331
  }
}
