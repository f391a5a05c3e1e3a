package co.fentetia.cashoutoptions.cashout.banks.presentation

/**
 * Fully qualified JVM name of SelectBankFragment, as returned by Class.getName.
 */
val fragmentClassName = SelectBankFragment::class.java.name
