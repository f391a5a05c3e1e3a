/*
 * Shows an information card's title, description and themed icon, and forwards clicks to a shared
 * view model. Text and icon are bound at construction. Injection needs the hosting activity and
 * the view model needs the view tree's store owner, both found only once the view is attached, so
 * the click listener is installed at that point too.
 */
package co.fentetia.atlas.information.cards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.information.cards.domain.InformationCard
import co.fentetia.atlas.news.domain.loadCardSubTypeIcon
import co.fentetia.utilities.view.LambdaClickListener
import co.fentetia.legacy.cardviews.BaseCardView
import databinding.InformationCardBinding
import di.ComponentHolder
import icons.themedIcon
import javax.inject.Inject
import viewext.bindIcon
import viewext.bindText
import viewext.findActivity

@SuppressLint("ViewConstructor")
class InformationCardView(
    context: Context,
    private val informationCard: InformationCard,
) : BaseCardView(context) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: InformationCardViewModel
    private val binding: InformationCardBinding = InformationCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.titleTextView.bindText(informationCard.title)
        binding.messageTextView.bindText(informationCard.description)
        binding.titleImage.bindIcon(themedIcon(informationCard.cardSubType.loadCardSubTypeIcon(), informationCard.iconStyle.iconTheme))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, so injection, view model lookup and listener setup repeat
        // after a detach and reattach.
        initializeViewModel()
    }

    private fun initializeViewModel() {
        val activity = requireNotNull(findActivity())
        ComponentHolder.get(activity).inject(this)

        // Throws if no ViewModelStoreOwner has been set on the view tree.
        val owner = findViewTreeViewModelStoreOwner()!!

        // ViewModelProvider returns the instance already stored for this owner and class, so every
        // card view under the same owner talks to one view model.
        viewModel = ViewModelProvider(owner, factory)[InformationCardViewModel::class]

        setOnClickListener(LambdaClickListener {
            viewModel.onCardClicked(informationCard)
        })
    }
}
