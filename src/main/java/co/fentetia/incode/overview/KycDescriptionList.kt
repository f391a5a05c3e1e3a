/*
 * Renders a vertical list of description entries, each drawn in one of three layouts chosen by its
 * runtime type. KycDescriptionList iterates the state and passes each entry to the dispatching
 * DescriptionContent overload, which hands PlainDescription, IconCardDescription and
 * CardDescription to their own composables. All text comes from string resource ids held on the
 * entries, and both card layouts share the same thin outlined border.
 */
package co.fentetia.incode.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.incode.overview.DescriptionContentViewModel.CardDescription
import co.fentetia.incode.overview.DescriptionContentViewModel.IconCardDescription
import co.fentetia.incode.overview.DescriptionContentViewModel.PlainDescription
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.theme.Colors
import co.fentetia.theme.Theme
import co.fentetia.theme.TalaComposeTheme
import co.fentetia.theme.Typography
import mx.com.tala.R

/**
 * Places the label and its description side by side, top-aligned so a wrapped description starts
 * level with the label.
 */
@Composable
fun DescriptionContent(
    item: PlainDescription, modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top, modifier = modifier
    ) {
        TalaText.Label(text = stringResource(id = item.title), modifier = Modifier)
        // Row measures the unweighted label first, so this text gets only the leftover width and
        // wraps inside it; fill = false keeps a short description at its natural width instead of
        // stretching to the row's end.
        Text(
            text = stringResource(id = item.description),
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(start = Theme.Dimens.labelSpacing()),
            style = Typography.body()
        )
    }
}

@Composable
fun DescriptionContent(
    item: DescriptionContentViewModel, modifier: Modifier = Modifier
) {
    when (item) {
        is PlainDescription -> {
            // Inside this branch item is smart-cast to PlainDescription, so this call resolves to
            // the plain overload rather than recursing into the dispatcher.
            DescriptionContent(item, modifier = modifier)
        }

        is IconCardDescription -> {
            DescriptionContentIconCard(item = item, modifier = modifier)
        }

        is CardDescription -> {
            DescriptionContentCard(item = item, modifier)
        }
    }
}

@Composable
fun DescriptionContentCard(
    item: CardDescription, modifier: Modifier = Modifier
) {
    // Border comes before padding, so the outline sits at the outer edge and the card padding
    // insets the content inside it.
    Column(
        modifier = modifier
            .border(
                width = Theme.Dimens2.Borders.thin(),
                color = Colors.outline(),
                shape = MaterialTheme.shapes.medium
            )
            .padding(Theme.Dimens.cardPadding()),
        verticalArrangement = Arrangement.spacedBy(Theme.Spacing.medium(), Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        TalaText.Title(text = stringResource(id = item.title))
        Text(
            text = stringResource(id = item.description),
            style = Typography.title()
        )
    }

}

@Composable
fun DescriptionContentIconCard(
    item: IconCardDescription, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .border(
                width = Theme.Dimens2.Borders.thin(),
                color = Colors.outline(),
                shape = MaterialTheme.shapes.medium
            )
            .padding(Theme.Dimens.padding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The image reuses the description resource as its content description, so accessibility
        // services read that text for the icon as well as in the column beside it.
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = stringResource(id = item.description),
            modifier = Modifier.size(Theme.Dimens2.Icon.size())
        )
        Column(
            modifier = Modifier.padding(start = Theme.Dimens.padding()),
            verticalArrangement = Arrangement.spacedBy(Theme.Spacing.medium(), Alignment.CenterVertically)
        ) {

            // The explicit fontSize overrides the size carried by the label style while its other
            // attributes still apply; the description below keeps the style's own size.
            Text(
                text = stringResource(id = item.title),
                fontSize = Theme.FontSizes.label(),
                style = Typography.label()
            )
            Text(
                text = stringResource(id = item.description),
                style = Typography.label()
            )
        }
    }
}

@Composable
fun KycDescriptionList(
    items: LpsPaymentOneDrawUiState, modifier: Modifier = Modifier
) {
    // Every entry is stretched to full width and separated by the large spacing; an empty state
    // yields a column with no children.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Theme.Spacing.large()),
        horizontalAlignment = Alignment.Start
    ) {
        for (item in items) DescriptionContent(item, modifier = Modifier.fillMaxWidth())
    }
}

@Preview
@Composable
fun KycDescriptionListPreview() {
    // remember keeps the same list across recompositions of the preview; three entries of each
    // kind make every layout visible, reusing the same text and icon resources.
    val list = remember {
        buildList {
            add(PlainDescription(R.string.app_name, R.string.active))
            add(PlainDescription(R.string.app_name, R.string.ended))
            add(PlainDescription(R.string.app_name, R.string.active))
            add(IconCardDescription(R.string.app_name, R.string.ended, R.drawable.bg_logo))
            add(IconCardDescription(R.string.app_name, R.string.active, R.drawable.bg_logo))
            add(IconCardDescription(R.string.app_name, R.string.ended, R.drawable.bg_logo))
            add(CardDescription(R.string.app_name, R.string.ended))
            add(CardDescription(R.string.app_name, R.string.active))
            add(CardDescription(R.string.app_name, R.string.ended))
        }
    }
    TalaComposeTheme {
        KycDescriptionList(
            items = LpsPaymentOneDrawUiState(list),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
