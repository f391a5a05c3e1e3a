/*
 * Backs the profile toolbar with a layout fetched from the server-driven UI repository and a
 * banner state read from shared preferences under "verification_state". At construction only the
 * stored banner state is read. Each ON_RESUME rereads that state, resets the layout to Loading and
 * fetches it again, so the owner must register this object as a lifecycle observer for anything to
 * load. The edit phone action starts the profile update stream, and its events and errors go out
 * as effects. The banner clicks either emit a PIN effect or clear the state in both the
 * preferences and uiState.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.render.sections.ErrorUiNode
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import co.fentetia.sdui.data.RealSDUIRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileToolbarViewModelImpl(
    private val getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    private val phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalytics,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val phoneNumberUpdateStorage: PhoneNumberUpdateStorage,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ProfileToolbarViewModel(handleAnalyticsActionUseCase) {

    /**
     * No replay or buffer is set, so emit suspends until every current collector has taken the
     * value, and an effect emitted while nobody collects is dropped.
     */
    override val uiEffects = MutableSharedFlow<UiEffect>()

    // Persisted phone verification state, NONE when nothing is stored
    override val uiState = MutableStateFlow(
        PhoneNumberUpdateStorage.ProfiledUpdateState.valueOf(
            (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).preferences
                .getString("verification_state", "NONE") ?: "NONE"
        )
    )
    /**
     * This stays Loading until the first ON_RESUME fetch finishes, because fetchData does nothing.
     */
    override val componentData = MutableStateFlow<DataWrapper<UiNode>>(DataWrapper.Loading())

    /**
     * Loading is driven by ON_RESUME in onStateChanged instead.
     */
    override fun fetchData() {
        // no-op
    }

    override fun handleAction(action: Action) {
        // Only ChangePhoneNumber is handled; any other action is ignored.
        when (action) {
            Action.ChangePhoneNumber -> {
                phoneNumberUpdateAnalytics.logEvent("Click Edit Phone Number")
                // The subscription goes to addDisposable so the base class holds it. Each event is
                // wrapped in HandleProfileUpdateEvent and emitted inside viewModelScope, because
                // emit suspends and the Rx callback cannot.
                profileUpdateUseCase.initiateProfileUpdate()
                    .subscribe(
                        { event -> viewModelScope.launch { uiEffects.emit(UiEffect.HandleProfileUpdateEvent(event)) } },
                        { throwable ->
                            Logger.logException(this, throwable, null)

                            // Errors are logged and then shown through the base class's emitEffect
                            // as an SDUIEffect, not through uiEffects.
                            viewModelScope.launch {
                                emitEffect(SDUIEffect.ShowError(throwable, null))
                            }
                        },
                    )
                    .also(::addDisposable)
            }

            else -> {
                // no-op
            }
        }
    }

    /** The banner's PIN button: the component opens the PIN reset that follows a phone number change. */
    override fun onUpdatePinAfterPhoneChangeClick() {
        // A coroutine is launched because emit suspends until collectors receive the effect.
        viewModelScope.launch { uiEffects.emit(UiEffect.OpenPinUpdate) }
    }

    /** The banner's close: the update's state is cleared, so the banner stays closed on the next resume too. */
    override fun onCloseBannerClicked() {
        (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).saveUpdateState(PhoneNumberUpdateStorage.ProfiledUpdateState.NONE)
        // Setting the flow as well as the storage hides the banner at once, instead of waiting for
        // the next resume to reread preferences.
        uiState.value = PhoneNumberUpdateStorage.ProfiledUpdateState.NONE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The previous value is ignored and the stored string replaces it, so a state
                // saved while the screen was paused shows on return. A missing key gives "NONE",
                // and any stored string must exactly match a ProfiledUpdateState constant name for
                // valueOf.
                uiState.update {
                    val sharedPreferences: SharedPreferences =
                        (phoneNumberUpdateStorage as PhoneNumberUpdateStorageImpl).preferences
                    PhoneNumberUpdateStorage.ProfiledUpdateState.valueOf(
                        sharedPreferences.getString("verification_state", "NONE") ?: "NONE"
                    )
                }

                // Every resume goes back to Loading before fetching, so the component shows
                // loading again rather than the last layout.
                componentData.update {
                    DataWrapper.Loading()
                }

                viewModelScope.launch {
                    // The use case is bypassed here, and the repository is asked directly for this
                    // component's data by its type.
                    val sduiRepo = (getGenericComponentDataUseCase as GetGenericComponentDataUseCaseImpl).repo as RealSDUIRepo
                    // Both outcomes end the Loading state. Success stores the returned node, while
                    // Error stores ERROR_NODE and also shows the throwable through emitEffect.
                    when (val result = sduiRepo.getComponentData(getComponentType())) {
                        is RequestResult.Success -> {
                            componentData.update {
                                DataWrapper.Loaded(result.data)
                            }
                        }

                        is RequestResult.Error -> {
                            componentData.update {
                                DataWrapper.Loaded(ErrorUiNode.ERROR_NODE)
                            }
                            emitEffect(SDUIEffect.ShowError(result.throwable, null))
                        }
                    }
                }
            }

            else -> {
                // no-op
            }
        }
    }
}
