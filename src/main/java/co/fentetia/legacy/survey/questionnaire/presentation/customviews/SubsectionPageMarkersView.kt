/*
 * Draws a horizontal row of numbered step markers joined by divider lines. It highlights the
 * current step, marks earlier steps as done, and can show a title under the current marker.
 * Setting totalOfSteps rebuilds all children and pageMarkers; actualStep only restyles those
 * children, and titleText adds a title view placed against the current marker. Every builder edits
 * one shared ConstraintSet and then applies it. Because of that, set totalOfSteps first, then
 * actualStep, then titleText.
 */
package co.fentetia.legacy.survey.questionnaire.presentation.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.StyleIds
import co.fentetia.shared.android.common.extensions.toPx

class SubsectionPageMarkersView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Rebuilding removes every child, including any title view, so the title must be set again
     * after the count changes. A value of 1 or less yields a single centred marker labelled 1.
     */
    var totalOfSteps = 0
        set(value) {
            field = value

            removeAllViews()
            pageMarkers.clear()

            if (totalOfSteps > 1) createStepMarkers() else addStepMarker(1, true)

            invalidate()
            requestLayout()
        }

    /**
     * Values outside 1..totalOfSteps match no marker, so nothing is restyled.
     */
    var actualStep = 0
        set(value) {
            field = value

            updateMarkerStates()
        }

    /**
     * Each assignment adds another title view instead of replacing the previous one. Its position
     * depends on the actualStep value at that moment.
     */
    var titleText = ""
        set(value) {
            field = value

            addTitleView()
        }

    /**
     * Cloned from this layout on first use and then kept. Constraints from every builder call
     * therefore build up in this one set.
     */
    private val constraintSet: ConstraintSet by lazy { ConstraintSet().also { it.clone(this) } }

    /**
     * Step text views and divider views, interleaved in display order. For three steps the list
     * is: marker 1, divider, marker 2, divider, marker 3. updateMarkerStates depends on this
     * order.
     */
    private val pageMarkers: MutableList<View> = arrayListOf()

    init {
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Finds the current marker by the number it shows. On the first step the title is anchored to
     * the parent start, on the last step to the parent end, and otherwise it is centred under the
     * marker. If no marker shows that number, the block returns before applyTo and the title stays
     * unpositioned.
     */
    private fun constrainTitle(view: AppCompatTextView) = with(constraintSet) {
        val actualStepMarker = pageMarkers.filterIsInstance<AppCompatTextView>()
            .firstOrNull { it.text == actualStep.toString() }
        when (actualStep) {
            1 -> {
                connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            totalOfSteps -> {
                connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            // We put the title in the center
            else -> {
                connect(view.id, ConstraintSet.START, actualStepMarker?.id ?: return@with, ConstraintSet.START)
                connect(view.id, ConstraintSet.END, actualStepMarker.id, ConstraintSet.END)
            }
        }
        // The top edge sits below the current marker, with a gap of 8 passed through toPx.
        connect(view.id, ConstraintSet.TOP, actualStepMarker?.id ?: return@with, ConstraintSet.BOTTOM, context.resources.toPx(8))
        connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        applyTo(this@SubsectionPageMarkersView)
    }

    private fun addDivider(step: Int, view: AppCompatTextView) {
        // If the step is not the last one we add a line after it
        if (step != totalOfSteps) {
            val divider = View(context).also { it.id = ViewCompat.generateViewId() }
            divider.setBackgroundColor(ContextCompat.getColor(divider.context, ColorRes2.step_divider))
            addView(divider)
            pageMarkers.add(divider)
            // A height of 1 through toPx and a MATCH_CONSTRAINT width let the chain stretch the
            // line across the gap between neighbouring markers. Centring it on the marker keeps it
            // level with the number.
            constraintSet.constrainHeight(divider.id, context.resources.toPx(1))
            constraintSet.constrainWidth(divider.id, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.centerVertically(divider.id, view.id)
        }
    }

    /**
     * Creates markers 1..totalOfSteps, each followed by its divider. It then chains every entry,
     * markers and dividers alike, from the parent's left to its right with spread spacing.
     */
    private fun createStepMarkers() {
        (0 until totalOfSteps)
            .map { it + 1 }
            .forEach {
                addStepMarker(it, false)
            }
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            pageMarkers.map { it.id }.toIntArray(),
            null,
            ConstraintSet.CHAIN_SPREAD
        )
        constraintSet.applyTo(this)
    }

    private fun addStepMarker(step: Int, isAlone: Boolean) {
        val textView = AppCompatTextView(context)
                .also {
                    it.id = ViewCompat.generateViewId()
                    it.text = step.toString()
                    TextViewCompat.setTextAppearance(it, StyleIds.step_marker_text)
                    it.setBackgroundResource(AppDrawables.step_marker_background)
                    it.gravity = Gravity.CENTER
                }
        addView(textView)
        pageMarkers.add(textView)
        // A lone marker is centred and applied right away. Chained markers are applied once, in
        // createStepMarkers.
        if (isAlone) {
            constraintSet.centerHorizontally(textView.id, ConstraintSet.PARENT_ID)
            constraintSet.applyTo(this)
        }
        constraintSet.constrainHeight(textView.id, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainWidth(textView.id, ConstraintSet.WRAP_CONTENT)

        addDivider(step, textView)
    }

    private fun addTitleView() {
        val titleView = AppCompatTextView(context).also {
            it.id = ViewCompat.generateViewId()
            it.text = titleText
            TextViewCompat.setTextAppearance(it, StyleIds.step_marker_text)
        }
        addView(titleView)
        constraintSet.constrainWidth(titleView.id, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainHeight(titleView.id, ConstraintSet.WRAP_CONTENT)
        constrainTitle(titleView)
    }

    /**
     * Example with three steps and actualStep = 2. Marker 2 sits at list index 2 and gets the
     * current style. Marker 1 at index 0 is marked completed and its text is cleared, and the
     * divider at index 1 gets the completed colour. The divider at index 3 and marker 3 at index 4
     * are reset to the plain style.
     */
    private fun updateMarkerStates() {
        val actualStepMarker = pageMarkers.filterIsInstance<AppCompatTextView>()
                .getOrNull(actualStep - 1)
        actualStepMarker?.let {
            // The number is rewritten because an earlier, higher actualStep may have cleared this
            // marker's text.
            it.text = actualStep.toString()
            it.setBackgroundResource(AppDrawables.current_step_marker_background)
            TextViewCompat.setTextAppearance(it, StyleIds.current_step_marker_text)
        }
        // This is -1 when no marker matches, which makes every loop below do nothing.
        val positionOfTheActualMarker = actualStepMarker?.let(pageMarkers::indexOf) ?: -1
        // We clean the previous steps
        pageMarkers.filterIndexed { index, _ -> index < positionOfTheActualMarker }
                .filterIsInstance<AppCompatTextView>().forEach {
                    it.setBackgroundResource(AppDrawables.completed_step_marker_background)
                    it.text = ""
                }
        // We color the dividers before that position
        pageMarkers.filterIndexed { index, _ -> index < positionOfTheActualMarker }
                .filter { it !is AppCompatTextView }
                .forEach { it.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.completed_step_divider)) }
        // We reset the following steps
        if (positionOfTheActualMarker >= 0) pageMarkers.filterIndexed { index, _ -> index > positionOfTheActualMarker }
                .forEach {
                    if (it is AppCompatTextView) {
                        // Restores the number from the marker's position among the text views,
                        // because completed markers had their text cleared.
                        it.text = (pageMarkers.filterIsInstance<AppCompatTextView>().indexOf(it) + 1).toString()
                        it.setBackgroundResource(AppDrawables.step_marker_background)
                        TextViewCompat.setTextAppearance(it, StyleIds.step_marker_text)
                    } else it.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.step_divider))
                }
    }
}
