package co.fentetia.legacy.dialogs

import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog

/** The app's progress dialog under the name that the older payment amount screen shows. */
typealias LoadingDialog = TalaProgressDialog
