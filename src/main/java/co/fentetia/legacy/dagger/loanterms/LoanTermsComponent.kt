package co.fentetia.legacy.dagger.loanterms

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsActivity
import co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsView
import dagger.BindsInstance

/**
 * The loan terms screen's component, which DaggerWrapper creates from the screen (as the activity,
 * its fragment manager, the view, the context and the lifecycle owner) and the app's services (no
 * file held it).
 */
interface LoanTermsComponent {
    fun inject(activity: LoanTermsActivity)

    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance fragmentManager: FragmentManager,
            @BindsInstance view: LoanTermsView,
            @BindsInstance context: Context,
            @BindsInstance lifecycleOwner: LifecycleOwner,
            appService: AppService
        ): LoanTermsComponent
    }
}
