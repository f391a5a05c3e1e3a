package co.fentetia.legacy.exception.screen

import android.app.Activity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl

/** The older screens' error screens (no file held it): the app's error navigator over the activity, with the app's logout. */
class ErrorScreenLauncher(activity: Activity) : ErrorNavigatorImpl(activity, LogoutPerformerImpl(activity))
