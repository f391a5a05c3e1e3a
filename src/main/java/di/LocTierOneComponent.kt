package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings
import co.fentetia.loctierone.presentation.views.credittracker.CreditTrackerFragment
import co.fentetia.loctierone.presentation.views.credittracker.CreditTrackerHostFragment
import co.fentetia.loctierone.presentation.views.exposedladder.ExposedLadderDialogFragment
import co.fentetia.loctierone.presentation.views.exposedladder.ExposedLadderFragment
import co.fentetia.loctierone.presentation.views.exposedladder.ExposedLadderHostFragment
import co.fentetia.loctierone.presentation.views.graduation.GraduationFragment
import co.fentetia.loctierone.presentation.views.offer.OfferDialogFragment
import co.fentetia.loctierone.presentation.views.repayment.RepaymentDialogFragment
import co.fentetia.loctierone.presentation.views.terms.ReviewLoanTermsFragment

/**
 * The loc tier one screens' graph (in no file; written from the screens' calls): it fills the fragments' view model
 * factories. The screens' activities reach it through the app graph's [Provider].
 */
interface LocTierOneComponent {
    fun inject(fragment: ReviewLoanTermsFragment)

    fun injectGraduationFragment(fragment: GraduationFragment)

    fun injectOfferDialogFragment(fragment: OfferDialogFragment)

    fun injectRepaymentDialogFragment(fragment: RepaymentDialogFragment)

    fun injectCreditTrackerHost(fragment: CreditTrackerHostFragment)

    fun injectCreditTracker(fragment: CreditTrackerFragment)

    fun injectExposedLadderHost(fragment: ExposedLadderHostFragment)

    fun injectExposedLadder(fragment: ExposedLadderFragment)

    fun injectExposedLadderDialog(fragment: ExposedLadderDialogFragment)

    interface Factory {
        fun create(activity: FragmentActivity): LocTierOneComponent
    }

    interface Provider {
        fun locTierOneComponentFactory(): Factory
    }

    companion object {
        fun create(activity: FragmentActivity): LocTierOneComponent =
            activity.application.findBindings(Provider::class.java).locTierOneComponentFactory().create(activity)
    }
}

/** The same graph under the names through which the screens' activities hold it. */
typealias ReviewTermsComponent = LocTierOneComponent
typealias ExposedLadderComponent = LocTierOneComponent
typealias DialogFragmentComponent = LocTierOneComponent

/** An activity of the loc tier one screens: its fragments find their injector through it. */
interface LocTierOneActivityComponent {
    val locTierOneComponent: LocTierOneComponent
    val exposedLadderComponent: ExposedLadderComponent

    fun getFragmentInjector(): LocTierOneComponent = locTierOneComponent
}

/** An activity that hosts the credit tracker's fragments. */
interface CreditTrackerActivityComponent : LocTierOneActivityComponent

/** An activity that hosts the loc tier one dialogs. */
interface FragmentInjectorProvider : LocTierOneActivityComponent {
    val dialogComponent: DialogFragmentComponent
}

/** An activity that hosts the review terms screen. */
interface ActivityComponentProvider {
    val reviewTermsComponent: ReviewTermsComponent

    fun provideComponent(): ReviewTermsComponent = reviewTermsComponent
}

typealias BaseViewModel2 = ActivityComponentProvider
