/*
 * Shows one actionable hub message as a rounded card. Construction injects the presenter and image
 * loader through a component built from the model, inflates the layout and wires its clicks, then
 * starts the presenter. The presenter drives the card through showMessage, showDetails and
 * hideDetails, which look up children of the inflated layout. The avatar loads asynchronously and
 * is either shown as a circle or hidden.
 */
package co.fentetia.legacy.fincoach.hub.actionablemessage.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import co.fentetia.coach.hub.actionablemessage.presentation.ActionableMessagePresenter
import co.fentetia.coach.hub.actionablemessage.presentation.IActionableMessageView
import co.fentetia.common.utilities.formatAsLinks
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.fincoach.hub.domain.models.Collapsing
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.fincoach.hub.presentation.analytics.ExitAnalytics
import co.fentetia.utils.images.ImageLoadCallback
import co.fentetia.images.loading.ImagePreviewPresenter
import co.fentetia.legacy.dagger.components.actionablemessage.ActionableMessageComponent
import co.fentetia.ui.extensions.setButtonText
import co.fentetia.utilities.view.debounceClick

import java.net.URI

import javax.inject.Inject

/**
 * The lint check is suppressed because this view has no (Context, AttributeSet) constructor, so it
 * can be created only in code, never inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class ActionableMessageCard(
    model: HubElement.ActionableMessage,
    context: Context,
    analytics: ExitAnalytics,
    customTabsNavigator: CustomTabsNavigator
) : CardView(context), IActionableMessageView {
    /**
     * Set by inject; any access before inject runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImagePreviewPresenter

    @Inject
    lateinit var presenter: ActionableMessagePresenter

    /**
     * Order matters: inject fills the lateinit fields, and setupView inflates the children that
     * the view methods need, so both must finish before presenter.onStart.
     */
    init {
        inject(context, model, analytics, customTabsNavigator)
        setupView()
        presenter.onStart()
    }

    private fun inject(
        context: Context,
        model: HubElement.ActionableMessage,
        activeCardAnalytics: ExitAnalytics,
        customTabsNavigator: CustomTabsNavigator
    ) {
        // The component receives this card as the view, so the presenter it builds can call back
        // into the methods below.
        ActionableMessageComponent.create(context, model, this, activeCardAnalytics, customTabsNavigator).inject(this)
    }

    /**
     * A null URI hides the avatar with no load request; otherwise the image is requested at 40dp
     * square.
     */
    private fun loadAvatar(avatarUri: URI?) {
        if (avatarUri == null) {
            findViewById<ImageView>(co.fentetia.legacy.app.R.id.avatar)?.visibility = View.GONE
            return
        }

        // The size is converted to pixels for the current density and truncated, so 40dp at
        // density 2.625 gives 105.0 and then 105.
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40f,
            resources.displayMetrics
        ).toInt()
        // The result comes back through AvatarLoadCallback, which decides whether the avatar is
        // shown or hidden.
        imageLoader.load(
            avatarUri.toString(),
            imageSize,
            imageSize,
            callback = AvatarLoadCallback()
        )
    }

    private fun setupView() {
        val view = LayoutInflater.from(context)
            .inflate(co.fentetia.legacy.app.R.layout.actionable_message, this)
        // useCompatPadding adds inner padding so the card shadow draws the same way on every API
        // level.
        radius = resources.getDimension(co.fentetia.legacy.app.R.dimen.card_radius)
        useCompatPadding = true
        // The non-null assertions require the layout to contain these ids; a missing id throws
        // here during construction.
        val button = view.findViewById<Button>(co.fentetia.legacy.app.R.id.action_button)!!
        // Button taps go to the presenter's onButtonClick, and title taps go to its onTitleClick.
        button.debounceClick { presenter.onButtonClick() }
        view.findViewById<TextView>(co.fentetia.legacy.app.R.id.entry_title_text_view)!!
            .setOnClickListener {
                presenter.onTitleClick()
            }
    }

    override fun hideDetails() {
        // The indicator turns 180 degrees when the details are collapsed and returns to 0 in
        // showDetails.
        findViewById<ConstraintLayout>(co.fentetia.legacy.app.R.id.details_root)!!.visibility = View.GONE
        findViewById<ImageView>(co.fentetia.legacy.app.R.id.expandable_indicator)!!.rotation = 180f
    }

    override fun showDetails() {
        findViewById<ConstraintLayout>(co.fentetia.legacy.app.R.id.details_root)!!.visibility =
            View.VISIBLE
        findViewById<ImageView>(co.fentetia.legacy.app.R.id.expandable_indicator)!!.rotation = 0f
    }

    override fun showMessage(message: HubElement.ActionableMessage) {
        findViewById<TextView>(co.fentetia.legacy.app.R.id.entry_title_text_view)!!.text = message.title
        // The description is turned into link text, and LinkMovementMethod makes those links
        // tappable.
        findViewById<TextView>(co.fentetia.legacy.app.R.id.entry_description_text_view)!!.text =
            message.description.formatAsLinks()
        findViewById<TextView>(co.fentetia.legacy.app.R.id.entry_description_text_view)!!.movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<Button>(co.fentetia.legacy.app.R.id.action_button)!!.setButtonText(message.actionButtonText)
        // The expand indicator appears only for Collapsible messages; every other collapsing value
        // hides it.
        findViewById<ImageView>(co.fentetia.legacy.app.R.id.expandable_indicator)!!.visibility =
            when (message.collapsing) {
                is Collapsing.Collapsible -> View.VISIBLE
                else -> View.GONE
            }
        loadAvatar(message.avatarUri)
    }

    /**
     * The class is inner so it can reach the card's resources and findViewById; the safe calls let
     * a missing avatar view pass silently.
     */
    private inner class AvatarLoadCallback : ImageLoadCallback {
        override fun onLoadFailed() {
            findViewById<ImageView>(co.fentetia.legacy.app.R.id.avatar)?.visibility = View.GONE
        }

        override fun onLoaded(bitmap: Bitmap) {
            val imageDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
            // isCircular crops the bitmap to a circle inside the rounded drawable.
            imageDrawable.isCircular = true
            findViewById<ImageView>(co.fentetia.legacy.app.R.id.avatar)?.setImageDrawable(imageDrawable)
            findViewById<ImageView>(co.fentetia.legacy.app.R.id.avatar)?.visibility = View.VISIBLE
        }
    }
}
