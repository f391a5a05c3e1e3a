/*
 * Empty Dagger module for BrazeBannerCardsComponent; it declares no bindings.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards.dagger

import dagger.Module

@Module
interface BrazeBannerCardsModule
