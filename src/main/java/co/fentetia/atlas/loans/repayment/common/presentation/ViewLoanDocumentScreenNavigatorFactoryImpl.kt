/*
 * Creates a document-viewing navigator bound to an Activity; callers use this class directly
 * because it implements no interface.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import co.fentetia.navigation.presentation.ViewLoanDocumentScreenNavigator
import javax.inject.Inject

class ViewLoanDocumentScreenNavigatorFactoryImpl @Inject constructor() {
  fun create(activity: Activity): ViewLoanDocumentScreenNavigator {
    // Each call builds a new navigator, so one Activity's navigator is never handed to another.
    return ViewLoanDocumentScreenNavigatorImpl(activity)
  }
}
