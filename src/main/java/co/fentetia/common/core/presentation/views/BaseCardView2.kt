package co.fentetia.common.core.presentation.views

import android.content.Context
import androidx.cardview.widget.CardView

/**
 * The home cards' base view: a [CardView] built for the screen's activity, which the cards'
 * decorator styles and the cards layout inflater lays out in rows.
 */
abstract class BaseCardView2(context: Context) : CardView(context)
