/*
 * Common FrameLayout base that card content views extend, so each can be handled through one type.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.views

import android.content.Context
import android.widget.FrameLayout

abstract class UniversalOnboardingCardContentView(context: Context) : FrameLayout(context)
