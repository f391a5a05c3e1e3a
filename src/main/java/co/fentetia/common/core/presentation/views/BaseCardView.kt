package co.fentetia.common.core.presentation.views

import androidx.appcompat.app.AppCompatActivity

/**
 * The older home cards' base that is built for the screen's activity (no file held it; written from the
 * snackbar and guaranteed-approval cards, which hold the activity themselves).
 */
abstract class BaseCardView(activity: AppCompatActivity) : BaseCardView2(activity)
