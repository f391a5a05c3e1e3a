/*
 * Builds the OTP request by handing the disbursement list to DisbursementInfoMapper and attaching
 * the OTP code unchanged; the class holds no state of its own.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.requests

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapper
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the DisbursementInfoOtpRequestFactory for ActivityScope, so injectors
 * asking for the interface receive this implementation.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = DisbursementInfoOtpRequestFactory::class)
class DisbursementInfoOtpRequestFactoryImpl @Inject constructor(
    private val disbursementInfoMapper: DisbursementInfoMapper,
) : DisbursementInfoOtpRequestFactory {

    override fun getRequest(
        channel: Channel,
        categoryDetails: CategoryDetails,
        userInputs: Map<Int, RequiredDataInput>,
        otpCode: String,
    ): DisbursementInfoOtpRequest {
        // Only channel, categoryDetails and userInputs reach the mapper; otpCode bypasses it and
        // goes into code unaltered.
        return DisbursementInfoOtpRequest(
            disbursementInfo = disbursementInfoMapper.buildDisbursementInfo(
                selectedChannel = channel,
                categoryDetails = categoryDetails,
                userInputs = userInputs,
            ),
            code = otpCode,
        )
    }
}
