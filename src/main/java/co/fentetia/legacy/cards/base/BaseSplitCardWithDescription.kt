/*
 * Subclasses supply three string resource ids, and this base card inflates the shared split-text
 * layout and applies those ids to the title, description and action views. Card clicks are sent to
 * the card's own onClick.
 */
package co.fentetia.legacy.cards.base

import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.ui.text.setTextResource

/**
 * A base component for cards that have a title, a description and an action.
 */
abstract class BaseSplitCardWithDescription constructor(activity: AppCompatActivity)
    : BaseCardView(activity){

    /**
     * Runs during base construction, before the subclass constructor body, so the three id getters
     * must return constants and not fields that the subclass sets later.
     */
    init {
        initComponent()
    }

    @get:StringRes abstract val title : Int
    @get:StringRes abstract val description : Int
    @get:StringRes abstract val actionText : Int

    /**
     * Final, so every subclass gets the same layout and text binding.
     */
    final override fun initComponent() {
        LayoutInflater.from(activity).inflate(LayoutIds.split_text_layout, this)
        findViewById<TextView>(ViewIds.title_text)!!.setTextResource(title)
        findViewById<TextView>(ViewIds.description_text)!!.setTextResource(description)
        findViewById<TextView>(ViewIds.action_text)!!.setTextResource(actionText)
        setOnClickListener(this)
    }
}
