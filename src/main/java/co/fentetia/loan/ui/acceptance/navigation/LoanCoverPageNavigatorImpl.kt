package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity

open class LoanCoverPageNavigatorImpl(val activity: Activity) : LoanCoverPageNavigator
