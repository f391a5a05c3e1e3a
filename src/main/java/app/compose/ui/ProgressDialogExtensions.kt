package app.compose.ui

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment

/** A new progress dialog, as the screens that import this name create one. */
fun TalaProgressDialogFragment.Companion.newProgressDialog(): TalaProgressDialogFragment = TalaProgressDialogFragment()
