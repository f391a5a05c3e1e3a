/*
 * Gives the file-level CARD_TYPE constant a fixed Java class name for callers written in Java.
 */
@file:JvmName("CreditBuilderLoanCardKt")

package co.fentetia.legacy.cards.loctierone.presentation.mvp

/**
 * Resolves to "CreditBuilderLoanCard", the simple name of the card class.
 */
val CARD_TYPE: String = CreditBuilderLoanCard::class.java.simpleName
