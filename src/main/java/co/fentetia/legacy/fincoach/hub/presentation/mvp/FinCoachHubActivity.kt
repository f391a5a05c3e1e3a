/*
 * Hosts a hub screen that stacks cards and an articles list, with the presenter deciding what to
 * show and when to leave. The activity sends the presenter only two calls, onStart on each start
 * and onNavigateBack from both the toolbar and the system back button. The presenter-facing view
 * methods rebuild the card list, swap in the articles fragment and toggle a shared progress
 * dialog. Injection runs first in onCreate, so the injected fragment factory is installed before
 * any fragment is created or restored.
 */
package co.fentetia.legacy.fincoach.hub.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import co.fentetia.extensions.exhaustive
import co.fentetia.atlas.home.learntab.articles.domain.TalaArticle
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.fincoach.hub.presentation.mvp.FinCoachHubPresenter
import co.fentetia.fincoach.hub.presentation.mvp.FinCoachHubView
import co.fentetia.legacy.app.R
import co.fentetia.legacy.dagger.activity.ActivityComponent
import co.fentetia.legacy.cards.hub.presentation.factory.CardsFactory
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject

class FinCoachHubActivity : StatesDelegationActivity(), FinCoachHubView {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var presenter: FinCoachHubPresenter

    @Inject
    lateinit var cardsFactory: CardsFactory

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    /**
     * One dialog instance is created on first use and reused by every show and dismiss call.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    /**
     * These lookups are lazy and end in !!, so they must not run before setContentView in
     * onCreate; before that findViewById returns null and the !! throws.
     */
    private val linearLayout_finCoachCards by lazy { findViewById<LinearLayout>(R.id.linearLayout_finCoachCards)!! }

    private val toolbar_finCoachHub by lazy { findViewById<Toolbar>(R.id.toolbar_finCoachHub)!! }

    private val textView_articlesDisclaimer by lazy { findViewById<TextView>(R.id.textView_articlesDisclaimer)!! }

    companion object {
        fun createIntent(context: Context) = Intent(context, FinCoachHubActivity::class.java)
    }

    private fun addHubView(view: View) {
        // Each card gets its own new layout params object.
        linearLayout_finCoachCards.addView(view, createItemLayoutParams())
    }

    private fun createItemLayoutParams() =
        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // Full width, height set by the content, and only a bottom margin, so the spacing sits
            // between stacked cards.
            setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.fin_coach_hub_card_spacing))
        }

    override fun showHubElements(hubElements: List<HubElement>) {
        // Clearing first means a repeated call replaces the cards rather than adding a second
        // copy. The articles container is not touched here.
        linearLayout_finCoachCards.removeAllViews()
        // Cards are added in list order. A TalaArticles element goes to the separate fragment
        // container and adds nothing to the card column.
        hubElements.forEach { hubElement ->
            when (hubElement) {
                is HubElement.ActionableMessage -> addHubView(cardsFactory.createActionableMessageCard(hubElement))
                is HubElement.BrazeFeed -> addHubView(cardsFactory.createBrazeFeedCard())
                is HubElement.TalaArticles -> showArticles(hubElement.articles)
            }.exhaustive
        }
    }

    private fun setupToolbar() {
        toolbar_finCoachHub.setNavigationOnClickListener { presenter.onNavigateBack() }
    }

    private fun showArticles(list: List<TalaArticle>) {
        // The disclaimer is only ever made visible here; nothing in this class hides it again.
        textView_articlesDisclaimer.visibility = View.VISIBLE

        val bundle = ArticlesFragment.createArguments(list)
        // replace rather than add keeps a single articles fragment if this runs more than once.
        // The fragment is built from its class by the manager's fragment factory, which is the
        // injected one.
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer_articles, ArticlesFragment::class.java, bundle, null)
        }
    }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun injectDependencies() {
        ActivityComponent.builder(this).inject(this)
    }

    /**
     * Order matters here. Injection supplies fragmentFactory, and the factory must be set before
     * super.onCreate, which can recreate saved fragments. setupToolbar comes after setContentView
     * because the lazy toolbar lookup needs the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fin_coach_hub)
        setupToolbar()
    }
}
