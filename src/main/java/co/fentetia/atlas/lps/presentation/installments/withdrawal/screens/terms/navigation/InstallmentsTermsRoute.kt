/*
 * Declares the serializable route to the terms screen, carrying the chosen installmentType as its
 * only argument.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.navigation

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

@Serializable
public data class InstallmentsTermsRoute(
    val installmentType: InstallmentType
) : NavigationRoute
