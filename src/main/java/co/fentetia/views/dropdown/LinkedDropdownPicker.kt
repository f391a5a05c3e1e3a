/*
 * Builds a vertical layout of two linked spinners: the first lists the region keys of the config's
 * address provider, and the second lists the cities of the chosen region. setupFirstDropdown must
 * run first, because it stores the config, restores earlier choices from the config and the
 * question's answer, and adds the label, first spinner and first error view. Picking a real region
 * rebuilds the second spinner through setupSecondDropdown, and picking a city reports both choices
 * to onSelectionsChanged. The code casts this view to DropdownCityPicker and the config to
 * DropdownCityPickerConfig, so subclasses must be those types.
 */
package co.fentetia.views.dropdown

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.uibuilder.CityPickerHelper
import co.fentetia.atlas.survey.uibuilder.DisabledHeaderSpinnerAdapter
import co.fentetia.atlas.survey.uibuilder.citypicker.DropdownCityPicker
import co.fentetia.atlas.survey.uibuilder.citypicker.DropdownCityPickerConfig
import co.fentetia.views.BaseTextViewBuilder
import co.fentetia.views.ErrorViewBuilder
import co.fentetia.views.TextViewBuilder
import co.fentetia.views.spinner.BaseSpinnerAdapter
import co.fentetia.views.spinner.MultiListenerSpinner

@Suppress("UNCHECKED_CAST")
abstract class LinkedDropdownPicker<T>(context: Context) : LinearLayout(context) {

	/**
	 * Exposed as a plain Java field; the adapters and the margin lookup use it.
	 */
	@JvmField
	val pickerContext: Context = context
	abstract fun onSelectionsChanged(firstSelection: T, secondSelection: T)
	abstract val hintForFirstSpinner: T
	abstract val hintForSecondSpinner: T

	/**
	 * Null means no real choice; the hint at position 0 is never stored by the listeners.
	 */
	var firstSelectedOption: T? = null
	var secondSelectedOption: T? = null
	/**
	 * Remembers the listener added last, so each rebuild of the second spinner can swap it out and
	 * keep exactly one listener there.
	 */
	private var secondSpinnerListener: AdapterView.OnItemSelectedListener? = null
	/**
	 * Inflated with no root; it gets its layout params when it is added later.
	 */
	val firstSpinner = inflate(context, mx.com.tala.R.layout.view_multilistener_spinner, null) as MultiListenerSpinner
	val secondSpinner = inflate(context, mx.com.tala.R.layout.view_multilistener_spinner, null) as MultiListenerSpinner

	private val firstAdapter: BaseSpinnerAdapter<T> by lazy {
		DisabledHeaderSpinnerAdapter(pickerContext, mx.com.tala.R.layout.view_spinner_item,
			android.R.id.text1) as BaseSpinnerAdapter<T>
	}
	private val secondAdapter: BaseSpinnerAdapter<T> by lazy {
		DisabledHeaderSpinnerAdapter(pickerContext, mx.com.tala.R.layout.view_spinner_item,
			android.R.id.text1) as BaseSpinnerAdapter<T>
	}
	private val firstErrorView: TextView by lazy { ErrorViewBuilder(context).build() }
	private val secondErrorView: TextView by lazy { ErrorViewBuilder(context).build() }

	init {
		orientation = VERTICAL
	}

	/**
	 * Set only by setupFirstDropdown; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var config: LinkedDropdownConfig<T>
		private set


	/**
	 * Returns the first spinner to the hint and detaches the second spinner pair only if it is
	 * attached.
	 */
	fun clearSelections() {
		firstSelectedOption = null
		secondSelectedOption = null
		firstSpinner.setSelection(0)
		if (secondSpinner.parent != null) {
			removeView(secondSpinner)
			removeView(secondErrorView)
		}
		hideErrors()
	}

	fun setupFirstDropdown(config: DropdownCityPickerConfig) {
		this.config = config as LinkedDropdownConfig<T>
		this.firstSelectedOption = config.getSelectedFirstItem() as T?

		this.secondSelectedOption = config.getSelectedFirstItem()?.let { selectedOption ->
			val cities = config.addressInfoProvider.getCities(selectedOption.value)
			DropdownCityPickerConfig.toOptions(cities).find {
				it.value == CityPickerHelper.getFirstPart(config.question.answer)
			}
		} as T?

		firstSpinner.adapter = firstAdapter
		secondSpinner.adapter = secondAdapter

		val keys = config.addressInfoProvider.citiesByRegion.keys
		// The hint is put at index 0 so that it lines up with DISABLED_HINT_POSITION.
		val firstDropdownOptions = DropdownCityPickerConfig.toOptions(ArrayList(keys)).toMutableList() as MutableList<T>
		firstDropdownOptions.add(0, hintForFirstSpinner)
		firstAdapter.clear()
		firstAdapter.addAll(firstDropdownOptions)
		firstAdapter.notifyDataSetChanged()

		val picker = let { it as DropdownCityPicker }
		val question = picker.question
		firstSpinner.isEnabled = !question.isReadOnly
		firstSpinner.listeners.add(object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {

				adapterView?.let { parent ->
					if (parent.count != i && i != 0) {
						val item = firstAdapter.getItem(i)
						// The city is kept when the same region is picked again, so
						// setupSecondDropdown can select it once more.
						if ((item as Option?)?.value != (firstSelectedOption as Option?)?.value) {
							secondSelectedOption = null
						}
						firstSelectedOption = item
						question.answer = null
						setupSecondDropdown(item)
						firstErrorView.text = ""
						firstErrorView.visibility = View.GONE
					}
				}
			}

			override fun onNothingSelected(adapterView: AdapterView<*>?) {

			}
		})

		// Uses the second part of the split question text, so the text must split into at least
		// two parts.
		val label = CityPickerHelper.splitParts(question.text)[1].trim()
		val builder: BaseTextViewBuilder = TextViewBuilder(context)
		builder.applyStyle(!question.isReadOnly)
		val view = builder.textView
		view.text = label

		picker.uiBuilder.assignViewIdAndTag(view, context.getString(mx.com.tala.R.string.survey_title_id_format,
			question.questionServerId), question.questionId + 200)
		// Order sets the layout: label, spinner, then error view; the second pair is appended
		// below.
		addView(view)
		addView(firstSpinner)
		addView(firstErrorView)

		// If the stored region is found, it is selected and the second dropdown is built;
		// otherwise the hint shows and no second spinner is added.
		selectMatchingOption(firstSpinner, firstSelectedOption) { option ->
			firstSelectedOption = option as T
			setupSecondDropdown(option)
		}
	}

	private fun setupSecondDropdown(firstSelection: T?) {
		this.firstSelectedOption = firstSelection

		// Detaching first lets the same view be added again, since addView throws for a child that
		// already has a parent.
		if (secondSpinner.parent != null) {
			removeView(secondSpinner)
			removeView(secondErrorView)
		}

		val cities = (config as DropdownCityPickerConfig).addressInfoProvider.getCities((firstSelection as Option).value)
		val secondDropdownOptions = DropdownCityPickerConfig.toOptions(cities).toMutableList() as MutableList<T>
		secondDropdownOptions.add(0, hintForSecondSpinner)
		secondAdapter.clear()
		secondAdapter.addAll(secondDropdownOptions)
		secondAdapter.notifyDataSetChanged()

		val question = let { it as DropdownCityPicker }.question
		secondSpinner.isEnabled = !question.isReadOnly
		val listener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
				adapterView?.let { parent ->
					if (parent.count != i && i != 0) {
						val item = secondAdapter.getItem(i)
						this@LinkedDropdownPicker.secondSelectedOption = item
						// Reports the region captured when this listener was built, together with
						// the chosen city.
						onSelectionsChanged(firstSelection, item!!)
						secondErrorView.text = ""
						secondErrorView.visibility = View.GONE
					}
				}
			}

			override fun onNothingSelected(adapterView: AdapterView<*>?) {

			}
		}
		// Drops the listener from the previous build, whose captured region may be stale.
		secondSpinnerListener?.let { secondSpinner.listeners.remove(it) }
		secondSpinnerListener = listener
		secondSpinner.listeners.add(listener)

		val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		layoutParams.topMargin = pickerContext.resources.getDimensionPixelOffset(mx.com.tala.R.dimen.padding_two)
		secondSpinner.layoutParams = layoutParams

		addView(secondSpinner)
		addView(secondErrorView)

		// secondSelectedOption is already null when the region changed, so the hint shows in that
		// case.
		selectMatchingOption(secondSpinner, secondSelectedOption) { option ->
			secondSelectedOption = option as T
			// The non-null assertion holds because the region was stored at the start of this
			// method.
			onSelectionsChanged(firstSelectedOption!!, option)
		}
	}

	fun hideErrors() {
		firstErrorView.visibility = View.GONE
		secondErrorView.visibility = View.GONE
	}

	/**
	 * Selecting a real item in this spinner later hides the error and clears its text.
	 */
	fun showFirstError(error: String) {
		firstErrorView.visibility = View.VISIBLE
		firstErrorView.text = error
	}

	fun showSecondError(error: String) {
		secondErrorView.visibility = View.VISIBLE
		secondErrorView.text = error
	}

	companion object {

		/**
		 * Defines the position of the hint for both dropdowns.
		 */
		private const val DISABLED_HINT_POSITION = 0

		/**
		 * Selects the adapter entry whose value matches [selectedOption], falling back to the hint,
		 * and invokes [function] only when a non-hint entry was matched.
		 */
		@JvmStatic
		fun selectMatchingOption(
			spinner: MultiListenerSpinner,
			selectedOption: Any?,
			function: (Any) -> Unit
		) {
			// Scans from index 0 upward, comparing Option values; for example, a value at index 2
			// gives position 2 and calls function.
			val position = selectedOption?.let { option ->
				((option as Option).value).let { optionValue ->
					val adapter = spinner.adapter as DisabledHeaderSpinnerAdapter
					(0 until adapter.count).find { index ->
						val item = adapter.getItem(index) as Option?
						item?.value == optionValue
					} ?: DISABLED_HINT_POSITION
				}.also { position ->
					if (position != DISABLED_HINT_POSITION) {
						function(option)
					}
				}
			} ?: DISABLED_HINT_POSITION
			// A null option or a value with no match ends on the hint position.
			spinner.setSelection(position)
		}
	}
}
