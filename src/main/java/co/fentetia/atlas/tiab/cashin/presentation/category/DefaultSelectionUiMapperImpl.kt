/*
 * Holds a base64-to-bitmap converter, an icon mapper and a money format pattern for
 * default-selection UI models, plus a mutable QR code slot.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.presentation.category.compose.DefaultSelectionUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapper
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as DefaultSelectionUiMapper in the activity scope.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = DefaultSelectionUiMapper::class,
)
public class DefaultSelectionUiMapperImpl @Inject constructor(
    val convertBase64ToBitmapMapper: ConvertBase64ToBitmapMapper,
    private val iconMapper: IconMapper,
    val moneyAmountFormatPattern: MoneyAmountFormatPattern,
) : DefaultSelectionUiMapper {
    /**
     * Starts as null and is changed by nothing in this class. Its state belongs to the instance,
     * so every caller sharing one mapper sees the same value.
     */
    var qrCode: DefaultSelectionUiModel.QrCode? = null
}
