/*
 * Provides two Compose overlays: a full-screen loading screen that fades in and out and swallows
 * touches, and a card-style message dialog with a close icon, image, title, linked text and one
 * primary button. Message keeps its own visibility in remembered state. The close icon, a back
 * press, an outside tap and the button each set that state to false, which removes the Dialog from
 * composition. The button runs buttonAction and never onCrossClick, while the other three paths
 * run onCrossClick.
 */
package co.fentetia.components.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TextWithLinkUIState

object TalaDialog {

    @Composable
    fun Loading(
        modifier: Modifier = Modifier,
        backgroundColor: Color = Palette.DarkGreen.light,
        isVisible: Boolean = true
    ) {
        // When isVisible turns false, the Box stays composed until fadeOut finishes. Touches are
        // still blocked during the fade and only pass through once the content is removed.
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(backgroundColor, RectangleShape)
                    // Consume every pointer event so touches do not reach the content behind the overlay
                    .pointerInput(Unit) {
                        // The loop never exits, so events are consumed for as long as the Box is
                        // composed. Leaving composition cancels the pointerInput coroutine, which
                        // ends the loop. The Unit key keeps the same handler across recompositions
                        // instead of restarting it.
                        awaitPointerEventScope {
                            while (true) {
                                // The Initial pass reaches this ancestor before its children, so
                                // changes are already consumed when the progress indicator would
                                // see them.
                                awaitPointerEvent(PointerEventPass.Initial)
                                    .changes
                                    .forEach { event ->
                                        event.consume()
                                    }
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Palette.Teal.main)
            }
        }
    }

    @Composable
    fun Message(
        image: Int,
        title: DisplayText,
        message: TextWithLinkUIState,
        buttonText: DisplayText,
        buttonAction: () -> Unit,
        onCrossClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The dialog starts visible on first composition. The flag is held by remember, so once it
        // is set to false it stays false while this call stays in composition. New arguments alone
        // do not reopen the dialog; the caller must remove and re-add Message.
        var shouldShowDialog by remember { mutableStateOf(true) }

        if (shouldShowDialog) {
            // With both properties true, a back press or a tap outside the card triggers
            // onDismissRequest. That path behaves exactly like the close icon: the callback runs
            // first, then the dialog hides.
            Dialog(
                onDismissRequest = {
                    onCrossClick.invoke()
                    shouldShowDialog = false
                },
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                )
            ) {
                Card(
                    shape = RoundedCornerShape(spacerDimensions.size16)
                ) {
                    // The caller's modifier is applied to this inner Column, not to the Card or
                    // the Dialog window. A size or padding passed in therefore shapes the white
                    // content area.
                    Column(
                        modifier = modifier
                            .background(Color.White, RectangleShape)
                            .padding(spacerDimensions.medium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // align(Alignment.End) pins the close icon to the trailing edge, even
                        // though the Column centres its other children.
                        TalaIcons.Icon(
                            resource = TalaIconResource.XLine,
                            size = TalaIconSize.XSmall,
                            color = Palette.DarkGreen.main,
                            modifier = Modifier
                                .padding(
                                    horizontal = spacerDimensions.extraSmall,
                                    vertical = spacerDimensions.small
                                )
                                .align(Alignment.End)
                                .clickable {
                                    onCrossClick.invoke()
                                    shouldShowDialog = false
                                })
                        // image is a drawable resource id for painterResource. Its null
                        // contentDescription marks the picture as decorative for accessibility
                        // services.
                        Image(
                            painter = painterResource(image),
                            contentDescription = null,
                            modifier = Modifier.padding(vertical = spacerDimensions.medium)
                        )
                        TalaSpacer.VerticalLarge()
                        TalaText.Title(title.getText())
                        TalaSpacer.VerticalSmall()
                        TalaSpannable.SpannableText(
                            uiState = message,
                            modifier = Modifier.padding(horizontal = spacerDimensions.size16),
                            textAlignment = TextAlign.Center
                        )
                        // The dialog is hidden before buttonAction runs, the reverse of the close
                        // icon's order. The modifier chain adds vertical padding, then fills the
                        // width, then insets the button horizontally inside that full width.
                        TalaButtons.PrimaryButton(
                            text = buttonText,
                            onClick = {
                                shouldShowDialog = false
                                buttonAction.invoke()
                            },
                            modifier = Modifier
                                .padding(vertical = spacerDimensions.medium)
                                .fillMaxWidth()
                                .padding(horizontal = spacerDimensions.large)
                        )
                    }
                }
            }
        }
    }
}
