package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate

import androidx.lifecycle.LifecycleOwner

/** The installment loans' date screen, as its presenter drives it. */
interface SelectDateView : LifecycleOwner {
    fun setupViewPager()
    fun openNextStep()
    fun finish()
}

interface SelectDatePresenter {
    val view: SelectDateView
    fun start() = view.setupViewPager()
    fun onDoneClicked()
    fun onNavigateBack()
}
