/*
 * An Android card view for the apply step. At construction it inflates its layout, injects its
 * presenter, wires debounced button clicks to the presenter and calls onStart. It shows or
 * dismisses a progress dialog fragment on request, and tells the presenter to pause whenever it
 * stops being visible.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.apply

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.legacy.app.databinding.UniversalOnboardingApplyContentBinding
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.UniversalOnboardingApplyContentComponent
import co.fentetia.utilities.view.setOnDebounceClickListener

import javax.inject.Inject

/**
 * Tag used when adding the progress dialog to the fragment manager.
 */
private val TAG = UniversalOnboardingApplyContentView::class.java.simpleName

class UniversalOnboardingApplyContentView(private val activity: AppCompatActivity)
    : UniversalOnboardingCardContentView(activity),
        UniversalOnboardingApplyContentContract.View {

    @Inject lateinit var presenter: UniversalOnboardingApplyContentContract.Presenter
    /**
     * As a property initializer declared before init, this runs first, so the buttons exist when
     * setupViews runs.
     */
    private val binding: UniversalOnboardingApplyContentBinding = UniversalOnboardingApplyContentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so one dialog is created on first use and reused for later shows and dismisses.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * Order matters: presenter is lateinit, so injection must come before setupViews and onStart,
     * or accessing it throws.
     */
    init {
        injectDependencies()
        setupViews()
        presenter.onStart()
    }

    private fun injectDependencies() {
        UniversalOnboardingApplyContentComponent.create(
                this,
                activity
        ).inject(this)
    }

    private fun setupViews() {

        binding.applyButton.setOnDebounceClickListener {
            presenter.onApplyClicked()
        }

        binding.learnMoreButton.setOnDebounceClickListener {
            presenter.onLearnMoreClicked()
        }
    }

    override fun showProgressIndicator() {
        progressDialog.show(activity.supportFragmentManager, TAG)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // INVISIBLE and GONE both trigger onPause; becoming visible again calls nothing on the
        // presenter.
        if (visibility != View.VISIBLE) {
            presenter.onPause()
        }
    }

    override fun setApplyButtonText(ctaTextId: Int) {
        binding.applyButton.setText(ctaTextId)
    }

    override fun setDescription(descriptionTextId: Int) {
        binding.descriptionText.setText(descriptionTextId)
    }
}
