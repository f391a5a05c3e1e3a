/*
 * Navigation key for the lending destination; it carries the available-draw data and is marked
 * serializable.
 */
package co.fentetia.atlas.lps.presentation.lending

import androidx.navigation3.runtime.NavKey

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData

import kotlinx.serialization.Serializable

@Serializable
data class LendingNavKey(val drawAvailableData: DrawAvailableData) : NavKey
