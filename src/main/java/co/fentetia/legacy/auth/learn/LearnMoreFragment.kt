/*
 * Shows a screen of up to three cards and a get-started button, filled from a LearnMoreContent
 * that the presenter passes to showContent. onAttach injects the presenter, onCreateView inflates
 * the layout, and onActivityCreated wires the button and then hands this view to the presenter.
 * Each bind looks up its card by id in the inflated layout every time it runs.
 */
package co.fentetia.legacy.auth.learn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import co.fentetia.auth.learn.domain.model.LearnMoreContent
import co.fentetia.auth.learn.domain.model.StoriesCardModel
import co.fentetia.auth.learn.domain.model.TextIconCardModel
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.fragments.base.BaseAuthFragment
import co.fentetia.legacy.di.component.AuthComponent
import co.fentetia.legacy.views.LegacyStoriesCardView
import co.fentetia.legacy.views.LegacyTitleTextIconCardView
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class LearnMoreFragment : BaseAuthFragment(), LearnMoreView {

    /**
     * Set by the injection in onAttach, and reading it before then throws because it is lateinit.
     */
    @Inject lateinit var presenter: LearnMorePresenter

    override fun setUpViews() {
        presenter.onNavigateBack()
    }

    override fun showContent(content: LearnMoreContent) {
        // A null card leaves its view as the layout defines it, with nothing cleared or hidden.
        content.storiesCard?.let { bindStoriesCard(it) }
        content.secondCard?.let { bindSecondCard(it) }
        content.firstCard?.let { bindFirstCard(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs before setView, so the button already forwards taps when the presenter first
        // gets this view.
        initViewCallbacks()
        presenter.setView(this)
    }

    private fun bindFirstCard(model: TextIconCardModel) {
        // requireView throws if it is called before onCreateView or after the view is destroyed,
        // so binds must come while the view exists.
        val legacyTextCardView = requireView().findViewById<LegacyTitleTextIconCardView>(ViewIds.firstTextIconCard)
        legacyTextCardView.setTitle(model.title)
        legacyTextCardView.setDescription(model.description)
        legacyTextCardView.setIcon(model.drawable)
    }

    private fun bindSecondCard(model: TextIconCardModel) {
        val legacyTextCardView = requireView().findViewById<LegacyTitleTextIconCardView>(ViewIds.secondTextIconCard)
        legacyTextCardView.setTitle(model.title)
        legacyTextCardView.setDescription(model.description)
        legacyTextCardView.setIcon(model.drawable)
    }

    private fun bindStoriesCard(model: StoriesCardModel) {
        val legacyStoriesCardView = requireView()
                .findViewById<LegacyStoriesCardView>(ViewIds.storiesCard)
        legacyStoriesCardView.setTitle(model.title)
        legacyStoriesCardView.setSubTitle(model.subTitle)
        legacyStoriesCardView.setStoriesArrays(model.storyArray, model.evidenceIds)
    }

    private fun initViewCallbacks() {
        val getStartedButton = requireView().findViewById<Button>(ViewIds.getStartedButton)
        getStartedButton.setDebounceClickListener(presenter::onGetStartedButtonPressed)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before any later lifecycle
        // step reads it.
        AuthComponent.create(requireActivity())
                .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentLearnMore, container, false)
    }
}
