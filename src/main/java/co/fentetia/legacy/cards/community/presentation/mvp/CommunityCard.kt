/*
 * A community card built on BaseCardView2 whose content and behaviour come from injected
 * dependencies. Construction injects the presenter and the resources, inflates the layout, applies
 * the resources to it and sends clicks to the presenter.
 */
package co.fentetia.legacy.cards.community.presentation.mvp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.BaseCardView2
import co.fentetia.home.common.presentation.views.CommunityCardResources
import co.fentetia.home.common.presentation.views.applyCommunityCardResources
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class CommunityCard(
    activity: AppCompatActivity
) : BaseCardView2(activity), CommunityCardContract.View {

    @Inject lateinit var communityCardResources: CommunityCardResources
    @Inject lateinit var presenter: CommunityCardContract.Presenter

    /**
     * Injection has to come first, because the lateinit fields are read straight away and reading
     * them before injection would throw.
     */
    init {
        injectDependencies(activity)
        LayoutInflater.from(context).inflate(LayoutIds.community_card, this)
        applyCommunityCardResources(communityCardResources)
        // Uses a debounced listener, so rapid repeated taps do not reach onCardClicked many times.
        setDebounceClickListener(presenter::onCardClicked)
    }

    private fun injectDependencies(activity: AppCompatActivity) {
        DaggerWrapper
            .createCommunityCardComponent(activity, this)
            .inject(this)
    }
}
