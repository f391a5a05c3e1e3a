package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.databinding.UniversalOnboardingAppUpdateContentBinding
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView
import co.fentetia.legacy.dagger.components.cards.universalonboarding.AppUpdateComponent
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

/**
 * The card content that asks the user to update the app (no file held it; written from the card's call and its
 * members injector, in the form of the other contents): its button opens the app's page in the store.
 */
@SuppressLint("ViewConstructor")
class UniversalOnboardingAppUpdateContentView(
    private val activity: Activity
) : UniversalOnboardingCardContentView(activity), UniversalOnboardingAppUpdateContentContract.View {

    private val binding = UniversalOnboardingAppUpdateContentBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var presenter: UniversalOnboardingAppUpdateContentContract.Presenter

    init {
        AppUpdateComponent.builder(this, activity).inject(this)
        binding.updateButton.debounceClick { presenter.onUpdateClicked() }
    }
}
