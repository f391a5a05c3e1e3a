/*
 * Turns a card type into its simple class name, which serves as its lookup key.
 */
@file:JvmName("CardsFactoryKt")

package co.fentetia.legacy.cards.factory

import co.fentetia.common.core.presentation.views.HomeCard

inline fun <reified T : HomeCard> cardNameOf(): String = T::class.java.simpleName
