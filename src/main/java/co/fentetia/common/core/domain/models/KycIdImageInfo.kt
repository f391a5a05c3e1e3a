/*
 * Serializable data holder pairing an image tag string with an Int status.
 */
package co.fentetia.common.core.domain.models

import java.io.Serializable

data class KycIdImageInfo(val tag: String, val status: Int) : Serializable
