package co.fentetia.cashin.dagger

import javax.inject.Qualifier

/** Marks the currency sign that the enter-amount screen shows beside the balance. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BalanceString
