/*
 * Shows a variant of the loan tutorial that is built with view binding and injected through
 * UoInjection, with a toolbar as its action bar. onCreate injects dependencies, applies the theme,
 * inflates the binding and wires the views. Only after that does it call presenter.onStart,
 * because the presenter answers with showMessage, which writes to the bound button. The home item,
 * the back key and the get started button are all forwarded to HowUoLoansWorkPresenterContract.
 */
package co.fentetia.legacy.cashout.loan.uotutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.legacy.app.databinding.HowUoLoansWorkBinding
import co.fentetia.legacy.dagger.components.UoInjection
import co.fentetia.utilities.view.debounceClick

import javax.inject.Inject

class HowUoLoansWorkActivity : AppCompatActivity(), HowUoLoansWorkView {

    /**
     * The dialog is built lazily and the same instance is reused across shows.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * Set in inflateBinding; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HowUoLoansWorkBinding

    @Inject
    lateinit var presenter: HowUoLoansWorkPresenterContract

    @Inject
    lateinit var stylesConfig: StylesConfig

    private fun injectDependencies() {
        UoInjection
                .create(this)
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)

        setTheme(stylesConfig.themeResId)

        // Must run before setupViews and presenter.onStart, which both read binding.
        inflateBinding()
        setupViews()
        presenter.onStart()
    }

    private fun inflateBinding() {
        binding = HowUoLoansWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true for android.R.id.home marks the event handled, so super is not asked to
        // process it.
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onNavigateBack()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Takes the same path as the home item, so both finish through the presenter.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    private fun setupViews() {
        // Makes the bound toolbar the action bar, so its menu items, including home, arrive in
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)
        binding.getStartedButton.debounceClick {
            presenter.startLoanApplication()
        }
    }

    override fun showMessage(@StringRes messageStringId: Int) {
        // The message string becomes the get started button's label rather than text in a separate
        // view.
        binding.getStartedButton.setText(messageStringId)
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, "progress_dialog")
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, HowUoLoansWorkActivity::class.java)
        }
    }

}
