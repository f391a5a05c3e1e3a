/*
 * Builds a two-row location question: a region autocomplete, then a city autocomplete whose row
 * starts hidden. Each row is an AutoCompleteLocationSelector wired to a CityPickerLocationListener
 * (index 1 for region, 0 for city) and an ItemClickHandler. Region options exist only once
 * addressInfoProvider is assigned, because its setter configures the region selector and restores
 * the region from the saved answer. Labels and hints come from CityPickerHelper.splitParts, part 0
 * for the city and part 1 for the region.
 */
package co.fentetia.atlas.survey.uibuilder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.cascadingdropdown.presentation.ItemClickHandler
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.Validation
import co.fentetia.atlas.survey.uibuilder.citiesinfo.AddressInfoProvider
import co.fentetia.views.ErrorViewBuilder
import co.fentetia.views.TextViewBuilder
import mx.com.tala.R

@SuppressLint("ViewConstructor")
open class CityPicker(
    activity: SurveyActivity,
    @JvmField val question: Question,
    private val uiBuilder: QuestionsUiBuilderImpl,
) : LinearLayout(activity) {
    @JvmField var cityNames = ArrayList<String>()

    @JvmField val cityHint = CityPickerHelper.splitParts(question.hint)[0]
    private val regionHint = CityPickerHelper.splitParts(question.hint)[1]

    /**
     * Labels are trimmed; the hints above are used as split.
     */
    private val cityLabel = CityPickerHelper.splitParts(question.text)[0].trim()
    private val regionLabel = CityPickerHelper.splitParts(question.text)[1].trim()

    @JvmField val regionErrorView = ErrorViewBuilder(context).build()
    @JvmField val cityErrorView = ErrorViewBuilder(context).build()

    /**
     * lateinit because it is assigned in getRegionSelector during init; the addressInfoProvider
     * setter uses it, and that setter can only be called once construction has finished.
     */
    lateinit var regionSelector: AutoCompleteLocationSelector
    @JvmField val citySelector: AutoCompleteLocationSelector
    @JvmField val cityLayout: LinearLayout

    var addressInfoProvider: AddressInfoProvider? = null
        set(value) {
            field = value
            if (value != null) {
                // The keys of citiesByRegion become the region options; a key that is not a String
                // throws ClassCastException at the cast.
                val cities = ArrayList(value.citiesByRegion.keys.map { it as String })
                regionSelector.configure(regionHint, context.getString(R.string.survey_city_picker_region_autocompletion_error), cities)
                // The saved answer's second part is the region; setSelectedLocation writes it into
                // the field and notifies the region listener with it trimmed.
                val selectedRegion = CityPickerHelper.getSecondPart(question.answer)
                regionSelector.setSelectedLocation(selectedRegion)
            }
        }

    init {
        orientation = VERTICAL

        // region part
        val regionSelectorView = getRegionSelector()
        val regionPart = createRow(regionLabel, regionSelectorView, regionErrorView)

        // city part
        citySelector = AutoCompleteLocationSelector(context)
        citySelector.selectionListener = CityPickerLocationListener(this, 0)
        citySelector.getAutoCompleteTextView().onItemClickListener = ItemClickHandler(1, citySelector)

        val cityPart = createRow(cityLabel, citySelector.getAutoCompleteTextView(), cityErrorView)
        cityLayout = cityPart

        addView(regionPart)
        addView(cityPart)

        // the city part is initially hidden.
        cityLayout.visibility = View.GONE
    }

    private fun getRegionSelector(): View {
        regionSelector = AutoCompleteLocationSelector(context)
        regionSelector.selectionListener = CityPickerLocationListener(this, 1)
        regionSelector.getAutoCompleteTextView().onItemClickListener = ItemClickHandler(1, regionSelector)
        return regionSelector.getAutoCompleteTextView()
    }

    /**
     * Stacks label, field and error view vertically at full width; the label is passed the
     * question's server-id title and questionId + 200 through assignViewIdAndTag.
     */
    private fun createRow(label: String, autocompleteView: View, errorView: AppCompatTextView): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = VERTICAL
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val labelView = TextViewBuilder(context).apply {
            applyStyle(!question.isReadOnly)
        }.textView.apply {
            text = label
            val title = context.getString(R.string.survey_title_id_format, question.questionServerId)
            uiBuilder.assignViewIdAndTag(this, title, question.questionId + 200)
        }
        layout.addView(labelView)
        layout.addView(autocompleteView)
        layout.addView(errorView)
        return layout
    }

    /**
     * Both selections return the raw field text, untrimmed.
     */
    val selectedCity: String
        get() = citySelector.getText()

    val selectedRegion: String
        get() = regionSelector.getText()

    val validation: Validation
        get() = question.validation
}
