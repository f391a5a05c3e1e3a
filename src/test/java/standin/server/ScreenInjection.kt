package standin.server

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

// What the screen tests hand a screen that they inject by hand, in place of its component's bindings.

/** The session-tracking base's features: [locale] applied, the app's session tracker, a logout that does nothing. */
fun sessionTrackingFeatures(activity: Activity, locale: LocaleManager, context: Context) = SessionTrackingVisibleActivityFeatures(
    ApplyLocaleActivityFeature(activity, locale),
    SessionTrackingActivityStatesListener(SessionTrackerImpl(context), object : LogoutPerformer { override fun performLogout() = Unit }),
)

/** A view-model factory that gives the screen [viewModel]. */
fun viewModelFactoryOf(viewModel: ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}

/** An error navigator that fails the test with the error that the screen hands it. */
fun failingErrorNavigator() = object : ActionableErrorNavigator {
    override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) = throw AssertionError(t)
    override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) =
        throw AssertionError(t)
}
