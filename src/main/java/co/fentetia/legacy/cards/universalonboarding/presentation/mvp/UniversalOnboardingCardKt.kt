/*
 * Fixes the Java class name of this file's top-level members, avoiding a doubled Kt suffix.
 */
@file:JvmName("UniversalOnboardingCardKt")

package co.fentetia.legacy.cards.universalonboarding.presentation.mvp

internal val CARD_TYPE = UniversalOnboardingCard::class.java.simpleName
