/*
 * Builds a Compose screen that shows recovery options as tappable outlined cards and passes the
 * tapped one to a view model. The activity first injects its fields through a component it finds
 * with findBindings. It then reads four intent extras into a RecoveriesPaymentInfo and hands that
 * to the view model with selectPaymentInfo. After that it collects the view model's options state
 * and renders it with RecoveriesOptionList. A tap travels from RecoveriesOptionItem through
 * RecoveriesOptionList's onClick to selectOption.
 */
package co.fentetia.recoveries.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.fentetia.common.core.domain.models.PaymentInfo
import co.fentetia.dagger.findBindings
import co.fentetia.recoveries.di.RecoveriesOptionsComponent
import co.fentetia.recoveries.domain.PaymentInfoMapper
import co.fentetia.recoveries.presentation.models.RecoveriesPaymentInfo
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import co.fentetia.recoveries.presentation.viewmodels.RecoveriesOptionsViewModel
import javax.inject.Inject

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.recoveries.presentation.models.OptionsList
import co.fentetia.recoveries.presentation.models.RecoveriesOption

/**
 * Lays out the options in one column, in list order, inside the theme; an empty list renders only
 * the padded, empty column.
 */
@Composable
fun RecoveriesOptionList(
    optionsList: OptionsList,
    onClick: (RecoveriesOption) -> Unit,
) {
    TalaTheme {
        Column(
            modifier = Modifier.padding(top = Dimensions.Spacers.sectionPadding),
        ) {
            // map is used only to emit one card per option; the list it returns is discarded.
            optionsList.options.map { option ->
                RecoveriesOptionItem(option) { onClick(it) }
            }
        }
    }
}

/**
 * Design-time preview of a single card, using the contact channels option and a click handler that
 * does nothing.
 */
@Preview
@Composable
private fun RecoveriesOptionItemPreview() {
    TalaTheme {
        RecoveriesOptionItem(RecoveriesOption.ContactChannelsOption) {
        }
    }
}

/**
 * One card with a round icon badge, the option's title and description, and a trailing chevron; a
 * tap reports this card's option.
 */
@Composable
fun RecoveriesOptionItem(
    option: RecoveriesOption,
    onClick: (RecoveriesOption) -> Unit,
) {
    // Because clickable comes after padding in the modifier chain, the outer itemPadding margin is
    // not part of the tap area.
    TalaSurface.outlinedCard(
        Modifier
            .fillMaxWidth(1f)
            .padding(Dimensions.Spacers.itemPadding)
            .clickable { onClick(option) },
    ) {
        val contentPadding = Dimensions.Spacers.itemPadding

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = contentPadding, vertical = Dimensions.Spacers.sectionPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge is a Large-size circle with a bone background and an XSmall icon centred
            // in it.
            Box(
                Modifier
                    .size(TalaIconSize.Large.size)
                    .clip(CircleShape)
                    .background(Palette.Bone.iconBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                TalaIcons.Icon(
                    option.iconRes,
                    TalaIconSize.XSmall,
                    color = Palette.DarkGreen.iconTint,
                )
            }
            // weight(1f) gives the text column whatever width the badge and chevron leave, so long
            // text wraps instead of pushing the chevron out.
            Column(
                Modifier.weight(1f),
            ) {
                TalaText.OverlineText(
                    option.titleRes.getText(),
                    modifier = Modifier.padding(contentPadding),
                )

                TalaText.LabelText(
                    option.descriptionRes.getText(),
                    modifier = Modifier.padding(contentPadding),
                )
            }
            TalaIcons.Icon(TalaIconResource.RightCarrot, TalaIconSize.Small, color = Palette.DarkGreen.iconTint)
        }
    }
}

/**
 * The recovery options for a payment the user needs help with: opened with the payment and what the
 * user may create for it (the extras that RecoveriesOptionsIntentFactory puts), it lists the options
 * that its view model offers and hands the chosen one back to it.
 */
class RecoveriesOptionsActivity : AppCompatActivity() {
    /**
     * Both fields are set only by the inject call in onCreate, and reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var paymentInfoMapper: PaymentInfoMapper

    /**
     * The view model is created lazily on first access with the injected factory, so it must not
     * be read before injection.
     */
    private val viewModel by viewModels<RecoveriesOptionsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are already set when the base
        // activity setup runs.
        findBindings<RecoveriesOptionsComponent.ParentBindings>()
            .recoveriesOptionsComponentFactory()
            .create(this, this, this, supportFragmentManager)
            .inject(this)
        super.onCreate(savedInstanceState)
        // Missing boolean extras default to false. The intent must carry the payment info and
        // destination extras, because the casts to non-null types throw when those extras are
        // absent.
        viewModel.selectPaymentInfo(
            RecoveriesPaymentInfo(
                canCreatePtp = intent.getBooleanExtra(EXTRA_CAN_CREATE_PTP, false),
                canCreatePaymentPlan = intent.getBooleanExtra(EXTRA_CAN_CREATE_PAYMENT_PLAN, false),
                paymentInfo = intent.getSerializableExtra(EXTRA_PAYMENT_INFO) as PaymentInfo,
                extraDestination = intent.getSerializableExtra(EXTRA_DESTINATION) as RecoveriesOptionsIntentFactory.RecoveriesDestination,
            ),
        )
        setContent {
            // The screen recomposes on each new options value; collectAsStateWithLifecycle
            // collects only while the lifecycle is at least STARTED.
            val options by viewModel.options.collectAsStateWithLifecycle()
            RecoveriesOptionList(options) { viewModel.selectOption(it) }
        }
    }

    /**
     * These are the keys under which onCreate reads its launch extras.
     */
    companion object {
        private const val EXTRA_PAYMENT_INFO = "extra_payment_info"
        private const val EXTRA_CAN_CREATE_PTP = "extra_can_create_ptp"
        private const val EXTRA_CAN_CREATE_PAYMENT_PLAN = "extra_can_create_payment_plan"
        private const val EXTRA_DESTINATION = "extra_destination"
    }
}
