/*
 * A serializable route into consent review that carries the account id and product type as typed
 * navigation arguments.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.navigation.NavigationRoute

import kotlinx.serialization.Serializable

@Serializable
data class DocumentConsentReviewRoute(
    val accountId: Long,
    val productType: ProductType,
) : NavigationRoute
