/*
 * Declares the memberless type under which the banner visibility use case is injected.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain

interface ShouldShowRecommendedOfferBannerUseCase
