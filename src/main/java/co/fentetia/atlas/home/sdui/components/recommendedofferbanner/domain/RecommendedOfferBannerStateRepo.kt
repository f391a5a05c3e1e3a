/*
 * Declares the memberless type under which the banner state repo is injected.
 */
package co.fentetia.atlas.home.sdui.components.recommendedofferbanner.domain

interface RecommendedOfferBannerStateRepo
