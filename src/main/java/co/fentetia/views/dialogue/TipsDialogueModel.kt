package co.fentetia.views.dialogue

import java.io.Serializable

/**
 * @param title title of Dialogue.
 * @param tips list of tips.
 * @param noteText optional text view after the bullet list.
 * @param buttonText text for button.
 */
data class TipsDialogueModel(
  val title: String,
  val tips: List<String>,
  val noteText: String?,
  val buttonText: String
) : Serializable
