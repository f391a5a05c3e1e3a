package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.navigation.ErrorNavigatorImpl
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.duf.uploadfiles.presentation.MaxUploadingTimeStorage
import co.fentetia.duf.uploadfiles.presentation.UploadingSpinnerActivity
import co.fentetia.duf.uploadfiles.presentation.UploadingSpinnerPresenter
import co.fentetia.duf.uploadfiles.worker.UploadFilesWorkLauncher

/**
 * The uploading spinner screen's injection from the app's graph (no file held it; written in the form of the other
 * screens' components): its presenter over the screen, the error screens, the wait and the upload work's launcher.
 */
internal fun injectUploadingSpinner(app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`, activity: UploadingSpinnerActivity) {
    val logoutPerformer = LogoutPerformerImpl(activity)
    val errorNavigator = ErrorNavigatorImpl(ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, logoutPerformer), logoutPerformer)
    activity.presenter = UploadingSpinnerPresenter(activity, errorNavigator, MaxUploadingTimeStorage(),
        UploadFilesWorkLauncher(app.provideContextProvider.get()))
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
    )
}
