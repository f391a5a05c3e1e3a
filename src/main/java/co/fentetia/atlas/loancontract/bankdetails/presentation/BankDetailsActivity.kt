/*
 * Shows the bank-details survey page and routes its user actions through BankDetailsViewModel,
 * whose one-shot events the activity turns into navigation. The IFSC link opens
 * IfscEducationActivity, the next event shows the loan expiration popup, the continue event runs
 * the base survey's next action, and the close event restores the survey. The binding is created
 * when the base class reads contentView, and the lazily read questionsRoot then serves as the
 * survey's root layout. Submission is split in two: createSubmitRequest passes the page's answers
 * to the view model, while createSubmitCompletable runs the loan contract flow's submission.
 */
package co.fentetia.atlas.loancontract.bankdetails.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscEducationActivity
import co.fentetia.atlas.loancontract.flow.LoanContractFlow
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.presentation.BaseSurveyActivity
import co.fentetia.common.mvvm.ext.observe
import databinding.BankDetailsBinding
import io.reactivex.Completable
import javax.inject.Inject
import mx.com.tala.R

class BankDetailsActivity : BaseSurveyActivity(), DialogInterface.OnCancelListener {
    @Inject lateinit var loanContractFlow: LoanContractFlow

    @Inject lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BankDetailsViewModel

    private lateinit var binding: BankDetailsBinding

    private val questionsRoot by lazy { binding.questionsRootLayout }

    override fun injectDependencies() {
        // Injection has to come first: factory is lateinit, so the ViewModelProvider call below
        // would throw UninitializedPropertyAccessException if it ran before factory was set.
        BankDetailsInjector.with(this, this).inject(this)

        viewModel = ViewModelProvider(this, factory).get(BankDetailsViewModel::class.java)
    }

    /**
     * Keeps the binding for later use; questionsRoot reads it lazily, so rootLayout must not
     * be read before this.
     */
    override val contentView: View
        get() = BankDetailsBinding.inflate(layoutInflater).let {
            binding = it
            it.root
        }

    override fun setupViews() {
        observeViewModel()

        setSupportActionBar(binding.toolbar)

        // ORs in the underline flag so the paint flags already set are kept, and the IFSC text
        // shows underlined like a link.
        binding.primaryLink.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        binding.apply {
            primaryLink.setOnClickListener { viewModel.onIfscClick() }
            secondaryButton.setOnClickListener { viewModel.onNextClick() }
        }
    }

    override fun onQuestionsRendered() {
    }

    override fun handleSubmitError(throwable: Throwable) {
        // Submit failures are not handled here; they are passed on to the view model.
        viewModel.onError(throwable)
    }

    // The content view comes from the view binding instead of a layout resource.
    override val layoutResId: Int = -1

    /**
     * The flow's next step (the stored survey's submission) runs as this completable, apart from
     * the page's check below.
     */
    override fun createSubmitCompletable(): Completable = loanContractFlow.submitSurvey()

    override fun createSubmitRequest(surveySubmitUrl: String, questionList: List<Question>): Completable = viewModel.submitSurvey(surveySubmitUrl, questionList)

    override fun onSubmitFinished() {
    }

    override fun createConfirmationDialog(positiveButtonAction: () -> Unit): AlertDialog? = null

    override val rootLayout: LinearLayout get() = questionsRoot

    override fun onSurveyFinished() {
        // A finished survey is reloaded the same way as on the view model's close event.
        restoreSurvey()
    }

    override fun onSubmitted() {
    }

    override fun onBackPressed() {
        // The view model is told first, before super may pop or finish the activity.
        viewModel.onNavigateBack()
        super.onBackPressed()
    }

    override fun onCancel(dialog: DialogInterface?) {
        // Cancelling the expiration popup, by back press or outside tap, is treated the same as
        // its confirm button: both call onOkClick.
        viewModel.onOkClick()
    }

    private fun observeViewModel() {
        // The events come with no value (SingleLiveEvent.call), so the observers take a null.
        observe(viewModel.ifscEvent) { _: Unit? -> startIfscEducation() }
        observe(viewModel.continueEvent) { _: Unit? -> continueFlow() }
        observe(viewModel.nextEvent) { _: Unit? -> showExpirationPopup() }
        observe(viewModel.closeEvent) { _: Unit? -> refreshSurvey() }
    }

    /**
     * The toolbar's Up arrow (android.R.id.home) goes to the view model and is consumed by
     * returning true, so the default Up handling in super never sees it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        viewModel.onHomeClick()
        true
    } else super.onOptionsItemSelected(item)

    private fun startIfscEducation() {
        startActivity(Intent(this, IfscEducationActivity::class.java))
    }

    /** Goes on with the page's answers: checked by the server where the page asks for it, then kept. */
    private fun continueFlow() {
        performNextAction()
    }

    private fun refreshSurvey() {
        restoreSurvey()
    }

    private fun showExpirationPopup() {
        // A fresh dialog is built on each next event, and its confirm button reports back through
        // onOkClick.
        LoanExpirationDialog.LoanExpirationDialogBuilder().setConfirmListener {
            viewModel.onOkClick()
        }.build().show(supportFragmentManager, null)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BankDetailsActivity::class.java)
    }
}
