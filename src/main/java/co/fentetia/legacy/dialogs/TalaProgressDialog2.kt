package co.fentetia.legacy.dialogs

import android.app.Activity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog

/** The app's progress dialog under the name that the older web view shows while a page loads (no file held it). */
class TalaProgressDialog2(activity: Activity) : TalaProgressDialog(activity)
