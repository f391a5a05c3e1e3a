/*
 * Hosts the loan sending screen. createIntent packs a LoanSendingModel into the intent, and
 * onCreate reads it back to build the dependency graph and inject this activity before anything
 * else runs. The injected fragment factory is installed before super.onCreate, then the theme and
 * layout are applied. When the user leaves the app, the hint is passed on to the
 * LoanSendingFragment in the container.
 */
package co.fentetia.legacy.cashout.loansending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures2
import co.fentetia.common.presentation.mvp.MvpView2
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.dagger.getComponent
import co.fentetia.loansending.databinding.LoanSendingBinding
import co.fentetia.legacy.cyc.dagger.component.CycComponentBuilder
import co.fentetia.legacy.cyc.dagger.component.CycDaggerFragmentComponent
import co.fentetia.legacy.dagger.cashout.loansending.component.LoanSendingInjector
import co.fentetia.model.LoanSendingModel
import javax.inject.Inject

class LoanSendingActivity : StatesDelegationActivity(), MvpView2 {

    companion object Launcher{

        @JvmStatic
        fun createIntent(context: Context, model: LoanSendingModel):Intent{
            val intent = Intent(context, LoanSendingActivity::class.java)
            // Stored under the same key that injectDependencies reads back with getSerializable
            // and casts to LoanSendingModel.
            intent.putExtra(LOAN_SENDING_EXTRA, model)
            return intent
        }

        private const val LOAN_SENDING_EXTRA = "loan_sending_model"

    }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures2

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var stylesConfig: StylesConfig

    private lateinit var binding: LoanSendingBinding

    private fun injectDependencies(){
        ActivityExtras.requireExtras(this, LOAN_SENDING_EXTRA) { extras ->
            val sourceModel: LoanSendingModel = extras.getSerializable(LOAN_SENDING_EXTRA) as LoanSendingModel
            // The components are built in order: the Cyc component, then a fragment-level
            // component tied to this activity, its fragment manager and lifecycleScope, then the
            // injector that also receives the model and fills the @Inject fields.
            val cycBaseDFC = getComponent(this, CycComponentBuilder::class.java)
            val cycDaggerFragmentComponent: CycDaggerFragmentComponent = cycBaseDFC.build()
            val loanSendingBaseFC =
                cycDaggerFragmentComponent.create(this, supportFragmentManager, lifecycleScope)
            val dfc = loanSendingBaseFC.build()
           LoanSendingInjector.create(this, sourceModel, dfc).inject(this)
        }

    }

    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
       // Must run first, because the next line reads the lateinit fragmentFactory, which throws if
       // it has not been injected yet.
       injectDependencies()
       supportFragmentManager.fragmentFactory = fragmentFactory
       // The factory is set before super.onCreate, so any fragments that super restores from saved
       // state are also created through it.
       super.onCreate(savedInstanceState)
       // Applied before setContentView so that the inflated views pick up the configured theme.
       setTheme(stylesConfig.themeResId)
       binding = LoanSendingBinding.inflate(layoutInflater)
       setContentView(binding.root)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Relies on binding being set in onCreate and on the container holding a
        // LoanSendingFragment.
        val loanSendingFragment = binding.fragmentContainer.getFragment<LoanSendingFragment>()
        loanSendingFragment.onUserLeaveHint()
    }

}
