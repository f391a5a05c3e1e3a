/*
 * Declares three suspend calls, each taking a workflow key id. They check a PIN code, submit a new
 * attribute value and verify that attribute with a code, each returning its own status type.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeStatus
import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeVerificationStatus
import co.fentetia.atlas.auth.accountrecovery.model.PinVerificationState

interface AuthFlowPhoneNumberUpdateDataSource {
    suspend fun verifyAuthenticatedUser(pinCode: String, workflowKeyId: Int): PinVerificationState
    suspend fun setNewAttribute(attributeValue: String, workflowKeyId: Int): NewAttributeStatus
    suspend fun verifyNewAttribute(verificationCode: String, workflowKeyId: Int): NewAttributeVerificationStatus
}
