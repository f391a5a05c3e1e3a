/*
 * Card content view for a pending loan that shows an amount string exactly as passed in, with no
 * formatting of its own.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.pending

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.PendingContentBinding
import co.fentetia.legacy.cards.loctierone.presentation.views.LocTierOneCardContentView
import co.fentetia.legacy.dagger.component.cards.loctierone.PendingContentComponent
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LocTierOnePendingContentView(
    private val activity: Activity,
    private val amountOffered: String
) : LocTierOneCardContentView(activity), LocTierOnePendingContentContract.View {

    @Inject lateinit var presenter: LocTierOnePendingContentContract.Presenter

    private val binding: PendingContentBinding =
        PendingContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Order matters: the presenter is lateinit and only usable after injection, so onStart, which
     * logs the pending event, comes second. The binding above is already inflated before this
     * block runs.
     */
    init {
        injectDependencies()
        presenter.onStart()
        setupViews()
    }

    private fun injectDependencies() {
        PendingContentComponent.Factory.create(this, activity)
            .inject(this)
    }

    private fun setupViews() {
        binding.amountTextView.text = amountOffered
    }
}
