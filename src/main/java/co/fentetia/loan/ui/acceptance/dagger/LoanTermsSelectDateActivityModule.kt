/*
 * Empty Dagger module for the due-date selection subcomponent, adding no bindings.
 */
package co.fentetia.loan.ui.acceptance.dagger

import dagger.Module

@Module
interface LoanTermsSelectDateActivityModule
