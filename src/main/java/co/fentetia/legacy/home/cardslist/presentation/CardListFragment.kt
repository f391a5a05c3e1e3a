/*
 * Fragment that shows the home card list. Cards are added to a container by a card inflater that
 * is built lazily, a news banner is placed as a child fragment, and a USSD adoption banner is
 * shown or hidden. The USSD presenter receives this fragment as its view on every start. A
 * pull-to-refresh is handed to the parent fragment.
 */
package co.fentetia.legacy.home.cardslist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.legacy.app.DimenIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.app.databinding.FragmentCardListBinding
import co.fentetia.legacy.cards.ussd.UssdCardContract
import co.fentetia.legacy.cards.utils.CardsLayoutInflater
import co.fentetia.legacy.cards.utils.CardsLayoutInflaterFactory
import co.fentetia.legacy.utilities.Utility
import co.fentetia.news.domain.NewsBannerType
import co.fentetia.news.presentation.mvp.NewsFragment
import co.fentetia.atlas.loans.repayment.common.presentation.model.ViewVisibility
import co.fentetia.ussd.adoption.domain.UssdAdoption
import javax.inject.Inject

class CardListFragment @Inject constructor(
    private val cardsLayoutInflaterFactory: CardsLayoutInflaterFactory,
    private val stylesConfig: StylesConfig,
    private val ussdCardPresenter: UssdCardContract.Presenter,
    private val ussdAdoptionProvider: UssdAdoption
) : Fragment(), SwipeRefreshLayout.OnRefreshListener, UssdCardContract.View, CardListRefreshHost {

    private lateinit var binding: FragmentCardListBinding

    /**
     * Built on first access, which first happens in `onViewCreated`. It needs `binding` to be set
     * already and the parent fragment to implement `WithErrorDisplayer`, otherwise the cast
     * throws. The theme is applied to the context before the factory is called.
     */
    private val cardsLayoutInflater: CardsLayoutInflater by lazy {
        context?.setTheme(stylesConfig.themeResId)
        cardsLayoutInflaterFactory.createFor(
            binding.cardContainer,
            parentFragment as WithErrorDisplayer
        )
    }

    override fun showNewsBanner(newsBannerType: NewsBannerType) {
        // Committing a transaction after the state is saved throws `IllegalStateException`, so in
        // that case the banner is skipped.
        if (isStateSaved) return
        val fragmentArgs = NewsFragment.createArguments(newsBannerType)
        // Using `replace` means repeated calls leave a single news fragment in the container.
        childFragmentManager.beginTransaction()
            .replace(
                ViewIds.news_container,
                NewsFragment::class.java,
                fragmentArgs
            )
            .commit()
    }

    override fun reloadAllCards() {
        cardsLayoutInflater.reloadCardsNeedsToBeUpToDate()
    }

    /**
     * The container is cleared first so that binding again does not duplicate cards. The presenter
     * then checks the same card list for loan status.
     */
    override fun bindCards(cards: List<List<String>>) {
        cardsLayoutInflater.clearCardsContainer()
        cardsLayoutInflater.addCardsToContainer(cards, ussdCardPresenter)
        ussdCardPresenter.checkCardsForLoanStatus(cards, ussdAdoptionProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `binding` is set only here, so any code that reads it, including the lazy inflater, must
        // run after `onCreateView`.
        binding = FragmentCardListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * If the parent is not a `GlobalPaymentPresenter`, the safe cast yields null and the refresh
     * does nothing beyond hiding the spinner.
     */
    override fun onRefresh() {
        // Stops the refresh indicator and lets the parent handle the refresh
        binding.swipeRefresh.isRefreshing = false
        (parentFragment as? GlobalPaymentPresenter)?.onCardsRefresh()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter receives this fragment again after each stop and
        // start.
        ussdCardPresenter.onStart(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first access of `cardsLayoutInflater`, which creates it.
        cardsLayoutInflater.setCardsPadding(
            resources.getDimensionPixelOffset(DimenIds.cards_padding)
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        Utility.setRefreshColors(binding.swipeRefresh)
    }

    override fun showUssdAdoptionCard(showCard: Boolean) {
        // Shows the USSD banner when `showCard` is true and hides it otherwise.
        ViewVisibility.setVisible(binding.ussdBanner, showCard)
    }
}
