/*
 * Maps an attendance type to a section header model by resolving a localized title string and
 * flagging every header except the first.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.mapper

import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelAttendanceTypeUiModel
import co.fentetia.common.payments.domain.model.PaymentChannelAttendanceType
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this implementation to the interface in ActivityScope, so injecting
 * PaymentChannelAttendanceTypeUiModelMapper there yields it.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = PaymentChannelAttendanceTypeUiModelMapper::class)
public class PaymentChannelAttendanceTypeUiModelMapperImpl @Inject constructor(
    private val resourceResolver: StringResourceResolver,
) : PaymentChannelAttendanceTypeUiModelMapper {
    public override fun map(
        attendanceType: PaymentChannelAttendanceType?,
        isFirst: Boolean,
    ): PaymentChannelAttendanceTypeUiModel {
        // Channels without an attendance type fall under the unknown mode title.
        val title = resourceResolver.getString(
            when (attendanceType) {
                PaymentChannelAttendanceType.DIGITAL -> R.string.payment_option_digital_mode
                PaymentChannelAttendanceType.IN_PERSON -> R.string.payment_option_in_person_mode
                null -> R.string.payment_option_unknown_mode
            },
        )
        // The second argument is the negation of isFirst. It is false for the first header and
        // true for every later one, so isFirst=true gives false.
        return PaymentChannelAttendanceTypeUiModel(title, !isFirst)
    }
}
