/*
 * Renders a square card: an image across the top, then a title and a three-line description, and a
 * tap on it forwards the optional action to the sink passed to RenderInternal. RenderInternal
 * builds the card and its column and draws the image. It then calls renderTextSection inside that
 * same column, so the text sits below the image. Every test tag is built from testTag plus a fixed
 * suffix, so each part can be found on its own.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

class SquareCard(
  localId: Int,
  val image: String,
  val title: String,
  val description: String,
  val action: Action?,
  override val weight: Weight?,
  override val testTag: String,
) : UiNode(UiNodeType.SquareCard.name, localId, testTag), HasWeight {

  @Composable
  override fun RenderInternal(
    modifier: Modifier,
    actionSink: (Action) -> Unit
  ) {
    // The size is chained after the caller's modifier, so the card asks for 232dp by 232dp on top
    // of whatever the caller set.
    var newModifier = modifier.size(232.dp)
    newModifier = newModifier.debugTestTag("${testTag}_container_card")
    // The click handler is always attached, but when action is null a tap sends nothing to
    // actionSink.
    TalaCard(
      onClick = { action?.let { actionSink(it) } },
      modifier = newModifier,
    ) {
      // The bottom padding keeps the last line of the description away from the card's lower edge.
      var columnModifier = Modifier
        .fillMaxWidth()
        .padding(bottom = Spacers.contentSpacing)

      // add testtag to column modifier
      columnModifier = columnModifier.debugTestTag("${testTag}_column")

      // create column
      Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // full width image with a fixed height
        var imageModifier = Modifier.fillMaxWidth().height(100.dp)

        // add testtag to image modifier
        imageModifier = imageModifier.debugTestTag("${testTag}_image")

        // The title also serves as the content description. ContentScale.Fit shows the whole image
        // inside the 100dp-tall box, so blank space may appear at the sides or top and bottom.
        AsyncImage(
          model = rememberAsyncImageRequest(image),
          contentDescription = title,
          modifier = imageModifier,
          contentScale = ContentScale.Fit,
        )

        // This is called from inside the card's column, so the text section stacks below the image
        // rather than beside it.
        renderTextSection()

      }
    }
  }

  @Composable
  fun renderTextSection() {
    // This column has no modifier of its own, so its width follows its content inside the outer
    // column.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // title
      var titleModifier = Modifier.padding(
        start = Spacers.contentSpacing,
        top = Spacers.textTopSpacing
      )
      titleModifier = titleModifier.debugTestTag("${testTag}_title_text")
      TalaText.SubtitleText(
        text = title,
        modifier = titleModifier,
        color = TalaTextColor.Primary,
      )
      // description
      var descriptionModifier = Modifier.padding(
        start = Spacers.contentSpacing,
        top = Spacers.textTopSpacing
      )
      descriptionModifier = descriptionModifier.debugTestTag("${testTag}_description_text")
      // With minLines and maxLines both set to 3, the description always takes three lines, so
      // cards keep the same height. Longer text is cut at the third line.
      TalaText.OverlineText(
        text = description,
        modifier = descriptionModifier,
        minLines = 3,
        maxLines = 3,
      )
    }
  }
}
