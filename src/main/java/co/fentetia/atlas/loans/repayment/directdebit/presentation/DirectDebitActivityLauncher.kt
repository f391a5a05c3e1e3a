/*
 * A lifecycle-observing contract for starting the direct debit flow; it declares no members of its
 * own.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.lifecycle.DefaultLifecycleObserver

interface DirectDebitActivityLauncher : DefaultLifecycleObserver
