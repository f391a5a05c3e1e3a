/*
 * Submits a new attribute and the selected option index to the data source. It then translates the
 * returned NewAttributeStatus into this use case's own SetNewAttributeResult, one case per status.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.NewAttributeStatus
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = SetNewAttributeUseCase::class)
class SetNewAttributeUseCaseImpl
    constructor(
        val dataSource: AuthFlowPhoneNumberUpdateDataSource,
    ) : SetNewAttributeUseCase {
        // The when covers Error, Initiated and LimitReached. Error and LimitReached keep the data
        // source's DisplayText message, and Initiated carries none.
        override suspend fun execute(
            newAttribute: String,
            selectedOptionIndex: Int,
        ): SetNewAttributeResult =
            when (val result = dataSource.setNewAttribute(newAttribute, selectedOptionIndex)) {
                is NewAttributeStatus.Error -> {
                    SetNewAttributeResult.SetNewAttributeError(result.message)
                }

                is NewAttributeStatus.Initiated -> {
                    SetNewAttributeResult.NewAttributeSettingInitiated
                }

                is NewAttributeStatus.LimitReached -> {
                    SetNewAttributeResult.SetNewAttributeOtpLimitReached(result.message)
                }
            }

        // Callers can tell a reached limit from other errors because each has its own subclass.
        sealed class SetNewAttributeResult {
            object NewAttributeSettingInitiated : SetNewAttributeResult()

            data class SetNewAttributeError(
                val message: DisplayText,
            ) : SetNewAttributeResult()

            data class SetNewAttributeOtpLimitReached(
                val message: DisplayText,
            ) : SetNewAttributeResult()
        }
    }
