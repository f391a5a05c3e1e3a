/*
 * Renders one survey page as a scrolling list: the page title first, then each question's headline
 * followed by its options laid out as cards, three per row. A click on a card runs a closure that
 * captures that card's question and option and passes both to the page's
 * `uiActions.onSelectOption`. Each card's icon is chosen from the option's id, and any unmatched
 * id gets a generic icon. The composables keep no state of their own; what is shown comes only
 * from `SurveyPurposePage`.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.fentetia.atlas.lps.presentation.purposesurvey.model.LpsPurposeSurveyUiActions
import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposePage
import co.fentetia.m3.theme.Dimensions.Radius
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.elements.TalaText

import mx.com.tala.R

/**
 * Fixed card width, applied after the caller's modifier in `SurveyOptionItem`.
 */
val previewWidth = 100.dp
val cardElevation = 2.dp

@Composable
internal fun LpsPurposeSurveyPageContent(
    surveyPurposePage: SurveyPurposePage,
    uiActions: LpsPurposeSurveyUiActions,
    modifier: Modifier = Modifier
) {
    // The page padding is appended to the caller's modifier, so the caller's own padding or size
    // modifiers come first in the chain.
    LazyColumn(
        modifier = modifier.padding(Spacers.large),
    ) {
        // The title is its own first item, so it scrolls away with the questions.
        item { TalaText.StyledText(surveyPurposePage.title) }

        // Every question gets the same page-level callback; `SurveyQuestion` then binds it to each
        // card's question and option.
        items(surveyPurposePage.questions) { question ->
            SurveyQuestion(
                question = question,
                onSelectOption = uiActions.onSelectOption
            )
        }
    }
}

/**
 * Draws one option as a card, and the whole card area is the click target.
 */
@Composable
private fun SurveyOptionItem(
    option: SurveyPurposePage.Option,
    onSelectOption: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .width(previewWidth)
            .clickable(onClick = onSelectOption),
        shape = RoundedCornerShape(Radius.medium),
        colors = CardDefaults.cardColors(containerColor = Bone.base),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
    ) {

        Column(
            modifier = Modifier.padding(
                horizontal = Spacers.medium,
                vertical = Spacers.large,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The id is lowercased first, so the matching ignores case; for example
            // "Personal_Medical" still gets the medical icon.
            val lowerId = option.id.lowercase()
            // Any id not listed, including an empty one, falls to the generic icon, and
            // "travel_business" reuses the travel icon.
            @DrawableRes val icon = when (lowerId) {
                "personal_medical" -> R.drawable.ic_question_medical
                "personal_education" -> R.drawable.ic_question_education
                "personal_emergency" -> R.drawable.ic_question_emergency
                "personal_travel" -> R.drawable.ic_question_travel
                "personal_occasion" -> R.drawable.ic_question_occasion
                "travel_business" -> R.drawable.ic_question_travel
                "start_business" -> R.drawable.ic_question_start_business
                "grow_business" -> R.drawable.ic_question_grow_business
                else -> R.drawable.ic_question_other
            }
            // The option id itself is given as the accessibility description, not the option text.
            Image(
                painter = painterResource(icon),
                contentDescription = option.id
            )

            TalaText.TitleText(
                option.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacers.extraSmall),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shows a question headline and then its options in rows of at most three.
 */
@Composable
private fun SurveyQuestion(
    question: SurveyPurposePage.Question,
    onSelectOption: (SurveyPurposePage.Question, SurveyPurposePage.Option) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        TalaText.HeadlineText(
            question.title,
            modifier = Modifier.padding(
                top = Spacers.extraLarge,
                bottom = Spacers.small,
            )
        )

        // Splits the options into rows of three; for example, 7 options give rows of 3, 3 and 1,
        // and an empty list gives no rows.
        val rows = question.options.chunked(3)
        for (row in rows) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacers.small),
                horizontalArrangement = Arrangement.spacedBy(Spacers.large),
            ) {

                for (option in row) {
                    SurveyOptionItem(
                        option = option,
                        onSelectOption = { onSelectOption(question, option) },
                        modifier = Modifier.weight(1f)
                    )
                }

                // Fill incomplete rows so the option cards keep equal widths
                if (row.size < 3) {
                    // A row with 1 card adds 3 - 1 = 2 spacers, so the single card gets one of
                    // three equal weights.
                    for (i in 0..<3 - row.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

    }
}
