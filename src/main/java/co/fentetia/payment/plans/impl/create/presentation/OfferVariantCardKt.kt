/*
 * Renders one selectable payment-plan offer as an outlined card. The caller owns the selection
 * state and click handling, and the card keeps no state of its own. On each change of isSelected,
 * the border and background colors animate to their new values. The card shows an optional flag
 * tag, then a header row with dates and amounts, a divider and a savings caption row. The two
 * private previews build sample data through createOfferOption.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.payment.plans.domain.models.OfferVariant
import co.fentetia.payment.plans.impl.create.presentation.models.OfferOptionUiModel

/**
 * Passes a non-empty tag and isSelected = true, so the flag tag appears and the highlight border
 * and background colors are used.
 */
@Composable
private fun OfferVariantCardSelectedPreview() {
	TalaTheme {
		OfferVariantCard(
			option = createOfferOption(
				id = "more_time",
				variant = OfferVariant.MORE_TIME,
				tag = "Recommended",
				discountedAmount = "₱5,000",
				savingsCaption = "You save",
				savingsCaptionEmphasis = "₱500",
				payByDate = "Jun 30",
			),
			isSelected = true,
			onClick = {},
		)
	}
}

/**
 * Passes an empty tag, so the tag check in OfferVariantCard skips the flag, and isSelected = false
 * gives the neutral colors.
 */
@Composable
private fun OfferVariantCardUnselectedPreview() {
	TalaTheme {
		OfferVariantCard(
			option = createOfferOption(
				id = "biggest_savings",
				variant = OfferVariant.BIGGEST_SAVINGS,
				tag = "",
				discountedAmount = "₱4,800",
				savingsCaption = "You save",
				savingsCaptionEmphasis = "₱700",
				payByDate = "Jun 15",
			),
			isSelected = false,
			onClick = {},
		)
	}
}

@Composable
fun OfferVariantCard(
	option: OfferOptionUiModel,
	isSelected: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// animateColorAsState moves toward the new target over several frames when isSelected flips,
	// rather than snapping. The label only names the animation for tooling.
	val borderColor by animateColorAsState(
		targetValue = if (isSelected) OfferVariantCardColors.orangeHighlight else OfferVariantCardColors.boneColor,
		label = "offerVariantCardBorder",
	)
	val backgroundColor by animateColorAsState(
		targetValue = if (isSelected) OfferVariantCardColors.orangeBase else OfferVariantCardColors.screenColor,
		label = "offerVariantCardBackground",
	)

	// contentColorFor takes the animated background and returns the matching content color from
	// the Material theme. If the background matches no theme color, it returns the current content
	// color.
	OutlinedCard(
		onClick = onClick,
		modifier = modifier.fillMaxWidth(1.0f),
		shape = RoundedCornerShape(Dimensions.Radius.card),
		colors = CardDefaults.outlinedCardColors(
			containerColor = backgroundColor,
			contentColor = contentColorFor(backgroundColor),
		),
		elevation = CardDefaults.outlinedCardElevation(
			defaultElevation = Dimensions.Surface.cardElevation,
		),
		border = BorderStroke(
			width = Dimensions.Borders.strokeWidth,
			color = borderColor,
		),
	) {
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// An empty tag string means no tag is drawn, so cards with and without a flag differ
			// in height.
			val tagText = option.tag.getText()

			if (tagText.isNotEmpty()) {
				// The tag sits outside the padded inner column, so it lines up with the card edges
				// rather than being inset by cardPadding.
				TalaTag.Secondary(style = TagStyle.Flag, text = tagText)
			}

			Column(
				modifier = Modifier.padding(Dimensions.Spacers.cardPadding),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				CardHeaderRow(option = option)
				TalaSpacer.Spacer()
				HorizontalDivider(
					thickness = Dimensions.Borders.thickness,
					color = OfferVariantCardColors.cardBackgroundColor,
				)
				TalaSpacer.Spacer()
				SavingsCaptionRow(option = option)
			}
		}
	}
}

/**
 * Lays out two columns side by side. The left one holds the pay-by label and date, and the right
 * one holds the total label, the discounted amount and the struck-through original amount.
 */
@Composable
fun CardHeaderRow(option: OfferOptionUiModel) {
	Row(
		modifier = Modifier.fillMaxWidth(1f),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		// Both columns use weight(1f), so each takes half the row width whatever length its text
		// has.
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			TalaText.TitleText(
				text = option.payByLabel.getText(),
				color = TalaTextColor.Secondary,
			)
			TalaText.OverlineText(
				text = option.payByDate.getText(),
				color = TalaTextColor.Primary,
			)
		}
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			TalaText.TitleText(
				text = option.totalToPayLabel.getText(),
				color = TalaTextColor.Secondary,
			)
			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {
				TalaText.OverlineText(
					text = option.discountedAmount.getText(),
					color = TalaTextColor.Primary,
				)
				Spacer(modifier = Modifier.width(Dimensions.Spacers.spacerWidth))
				// The line-through on the original amount sets it off as the price before the
				// discount shown next to it.
				TalaText.LabelText(
					text = option.originalAmount.getText(),
					color = TalaTextColor.Hint,
					textDecoration = TextDecoration.LineThrough,
				)
			}
		}
	}
}

@Composable
fun SavingsCaptionRow(option: OfferOptionUiModel) {
	// spacedBy puts a fixed rowGap between the plain caption and its emphasised value.
	Row(
		horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacers.rowGap),
		verticalAlignment = Alignment.CenterVertically,
	) {
		TalaText.OverlineText(
			text = option.savingsCaption.getText(),
			color = TalaTextColor.SecondaryClickable,
		)
		TalaText.OverlineText(
			text = option.savingsCaptionEmphasis.getText(),
			color = TalaTextColor.Primary,
		)
	}
}

/**
 * Wraps each string in StringDisplayText. The labels "Pay by" and "Total to pay" and the original
 * amount of ₱5,500 are fixed. The savings value is passed in as given, not computed. In the
 * selected preview, ₱5,500 against the discounted ₱5,000 matches the ₱500 it passes, but the
 * caller must keep these values consistent.
 */
fun createOfferOption(
	id: String,
	variant: co.fentetia.payment.plans.domain.models.OfferVariant,
	tag: String,
	discountedAmount: String,
	savingsCaption: String,
	savingsCaptionEmphasis: String,
	payByDate: String,
): OfferOptionUiModel {
	return OfferOptionUiModel(
		id = id,
		variant = variant,
		tag = StringDisplayText(tag),
		payByLabel = StringDisplayText("Pay by"),
		payByDate = StringDisplayText(payByDate),
		totalToPayLabel = StringDisplayText("Total to pay"),
		discountedAmount = StringDisplayText(discountedAmount),
		originalAmount = StringDisplayText("₱5,500"),
		savingsCaption = StringDisplayText(savingsCaption),
		savingsCaptionEmphasis = StringDisplayText(savingsCaptionEmphasis),
	)
}
