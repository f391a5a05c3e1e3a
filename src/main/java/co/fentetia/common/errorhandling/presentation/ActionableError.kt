/*
 * Serializable sealed base for the error values; each one carries a display message fixed at
 * construction.
 */
package co.fentetia.common.errorhandling.presentation

import java.io.Serializable

sealed class ActionableError(
    val message: String
) : Serializable
