/*
 * Wraps a Long as a serializable LoanId whose equality follows the value.
 */
package co.fentetia.atlas.common.data.model

import co.fentetia.common.core.domain.models.LoanId

import java.io.Serializable

data class LoanIdAtlas(val value: Long) : LoanId, Serializable
