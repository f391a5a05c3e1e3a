package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequester
import co.fentetia.common.permissions.presentation.SettingsNavigator
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.duf.previewphoto.di.component.TakeAndPreviewPhotosInjector
import co.fentetia.duf.previewphoto.presentation.SelectedFilesStorage
import co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosActivity
import co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosPresenter
import co.fentetia.duf.previewphoto.presentation.TakeAndPreviewPhotosView

/**
 * The photos screen's injection from the app's graph (no file held it; written in the form of the other screens'
 * components): its presenter over the kept photos and the app's files, the camera permission's check and request.
 */
internal fun takeAndPreviewPhotosInjectorOf(
    app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    view: TakeAndPreviewPhotosView,
) = object : TakeAndPreviewPhotosInjector {
    override fun inject(activity: TakeAndPreviewPhotosActivity) {
        val logoutPerformer = LogoutPerformerImpl(activity)
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
            SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
        )
        activity.presenter = TakeAndPreviewPhotosPresenter(view, SelectedFilesStorage(app.provideSharedPreferencesProvider.get()),
            FileCreatorImpl(activity))
        val permissionsStorage = app.permissionsStorageProvider.get()
        activity.permissionsStatusChecker = PermissionsStatusChecker(permissionsStorage, PermissionsCheckerImpl(activity))
        activity.permissionsRequester = PermissionsRequester(activity.permissionsStatusChecker, permissionsStorage, SettingsNavigator(activity), activity)
        activity.stylesConfig = app.stylesConfig()
    }
}
