package co.fentetia.cashin.presentation.optionlist.view

/**
 * What the option list's navigation events carry: the screen opens the unavailable dialog on each, whatever it carries.
 */
sealed interface PaymentOptionListNavigationEvent
