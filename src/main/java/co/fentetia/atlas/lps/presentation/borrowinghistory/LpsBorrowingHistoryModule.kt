/*
 * Dagger module with no bindings of its own, listed in the borrowing-history subcomponent.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import dagger.Module

@Module
interface LpsBorrowingHistoryModule
