package co.fentetia.cards

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.presentation.views.BaseCardView2

/** A card that the reflective cards factory finds by its name in the cards' second package. */
class NoteCard(activity: AppCompatActivity) : BaseCardView2(activity)
