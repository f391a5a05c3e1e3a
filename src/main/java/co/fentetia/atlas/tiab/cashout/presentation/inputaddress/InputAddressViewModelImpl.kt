/*
 * Holds the state of a cash-out address form. Each field event writes one MutableStateFlow, and
 * the mapper combines all seven flows into a single UI state. OnStartWithData must arrive first,
 * because the confirm and dismiss handlers read the context it sets when they log analytics.
 * Confirm checks the fields and emits the joined address as an effect, while dismiss emits Cancel.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose.InputAddressUiState
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InputAddressViewModelImpl(
    private val uiStateMapper: InputAddressUiStateMapper,
    private val analytics: CashOutAmplitudeAnalytics
) : InputAddressViewModel() {
    /**
     * These are set only by OnStartWithData. Reading any of them before that event throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var source : InputAddressSource
    private lateinit var categoryName: String
    private lateinit var channelName: String

    /**
     * Holds the channel name from OnStartWithData rather than user input, and is passed to the
     * mapper as channelName.
     */
    private val unit = MutableStateFlow("")
    private val street = MutableStateFlow("")
    private val barangay = MutableStateFlow("")
    private val city = MutableStateFlow("")
    private val province = MutableStateFlow("")
    private val zipCode = MutableStateFlow("")
    /**
     * Becomes true on the first confirm and is passed to the mapper as showErrors, so field errors
     * appear only after a submit attempt. Nothing here sets it back to false.
     */
    private val isSubmitting = MutableStateFlow(false)

    /**
     * Carries one-shot results to the screen. Emit suspends, so the handlers call it inside
     * viewModelScope.launch.
     */
    override val effects = MutableSharedFlow<Effect>()
    /**
     * The array form of combine passes the latest values as an Array<Any>. Each index must match
     * the order of the flows listed here, or the casts fail.
     */
    private val uiState = combine<Any, InputAddressUiState>(
        unit,
        street,
        barangay,
        city,
        province,
        zipCode,
        isSubmitting
    ) { values ->
        uiStateMapper.buildUiState(
            channelName = values[0] as String,
            street = values[1] as String,
            barangay = values[2] as String,
            city = values[3] as String,
            province = values[4] as String,
            zipCode = values[5] as String,
            showErrors = values[6] as Boolean
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        uiStateMapper.buildUiState(
            channelName = unit.value,
            street = street.value,
            barangay = barangay.value,
            city = city.value,
            province = province.value,
            zipCode = zipCode.value,
            showErrors = isSubmitting.value
        )
    )

    /**
     * Started eagerly with an initial value built from the current flow values, so state has a
     * value before anyone collects it.
     */
    override val state: StateFlow<InputAddressUiState> = uiState

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStartWithData -> {
                categoryName = event.categoryName
                channelName = event.channelName
                source = event.source
                unit.update { event.channelName }
            }

            is Event.OnStreetChanged -> {
                street.update { event.street }
            }

            is Event.OnBarangayChanged -> {
                barangay.update { event.barangay }
            }

            is Event.OnCityChanged -> {
                city.update { event.city }
            }

            is Event.OnProvinceChanged -> {
                province.update { event.province }
            }

            is Event.OnZipCodeChanged -> {
                zipCode.update { event.zipCode }
            }

            Event.OnConfirmAddressClicked -> {
                analytics.logPopUpClicked(
                    screenId = "enter_address",
                    section = source.getSourceName(),
                    ctaKey = AmplitudeEvents.Click.Value.Confirm,
                    properties = mapOf(
                        "channel_category" to categoryName,
                        "selected_channel" to channelName
                    )
                )
                // Set before validation, so a rejected submit still turns errors on.
                isSubmitting.update { true }
                val street = street.value
                val barangay = barangay.value
                val city = city.value
                val province = province.value
                val zipCode = zipCode.value
                // Province is optional. If any of the other four fields is empty, no effect is
                // emitted and the form stays open.
                if (street.isNotEmpty() && barangay.isNotEmpty() && city.isNotEmpty() && zipCode.isNotEmpty()) {
                    // Empty parts are dropped and the rest are trimmed. For example, street "12
                    // Rizal St ", barangay "San Roque", city "Pasig", an empty province and zip
                    // "1600" give "12 Rizal St, San Roque, Pasig, 1600".
                    val address = listOf(street, barangay, city, province, zipCode)
                        .filter { it.isNotEmpty() }
                        .joinToString(", ") { it.trim() }

                    viewModelScope.launch {
                        effects.emit(
                            Effect.FinishWithResult(
                                address = address
                            )
                        )
                    }
                }
            }

            // Logs the dismiss click with the same context as confirm, then emits Cancel without
            // checking any field.
            Event.OnDismissClicked -> {
                analytics.logPopUpClicked(
                    screenId = "enter_address",
                    section = source.getSourceName(),
                    ctaKey = AmplitudeEvents.Click.Value.Dismiss,
                    properties = mapOf(
                        "channel_category" to categoryName,
                        "selected_channel" to channelName
                    )
                )
                viewModelScope.launch {
                    effects.emit(Effect.Cancel)
                }
            }
        }
    }

    /**
     * Gives the section name sent with both analytics events.
     */
    private fun InputAddressSource.getSourceName() : String {
        return when(this) {
            InputAddressSource.Categories -> "categories"
            InputAddressSource.Channels -> "channels"
        }
    }
}
