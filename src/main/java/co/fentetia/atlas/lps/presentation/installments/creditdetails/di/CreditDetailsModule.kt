/*
 * Module holder for credit details bindings; currently declares no members.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.di

interface CreditDetailsModule {

    companion object
}
