/*
 * Maps an installment count to a tour experience level and returns the action a withdrawal should
 * take. The interface method reorders its arguments into the second execute. That method picks the
 * level, stops early at NONE, and otherwise builds an Installments tour type for
 * ShouldShowProductTourUseCase to accept or reject.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import co.fentetia.atlas.producttour.domain.model.LpsProductTourAction
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = HandleLpsProductTourUseCase::class, scope = ActivityScope::class)
class HandleLpsProductTourUseCaseImpl @Inject constructor(
    getInstallmentsTourExperienceUseCase: GetInstallmentsTourExperienceUseCase,
    private val shouldShowProductTourUseCase: ShouldShowProductTourUseCase,
) : HandleLpsProductTourUseCase {

    /**
     * The tour's experience level is the number of installment options offered.
     */
    override suspend fun execute(
        installmentsNumber: Int,
        creditLimit: Money,
        accountId: Long,
        currentAvailableCredit: Money,
    ): LpsProductTourAction = execute(creditLimit, accountId, currentAvailableCredit, installmentsNumber)

    suspend fun execute(
        creditLimit: Money,
        accountId: Long,
        availableAmount: Money,
        experienceLevel: Int,
    ) : LpsProductTourAction {

        // Any count other than 0, 1 or 2 falls to LEVEL_3; for example, 5 gives LEVEL_3, -1 also
        // gives LEVEL_3, and 0 gives NONE.
        val experience = when(experienceLevel) {
            0 -> InstallmentsTourExperience.NONE
            1 -> InstallmentsTourExperience.LEVEL_1
            2 -> InstallmentsTourExperience.LEVEL_2
            else -> InstallmentsTourExperience.LEVEL_3
        }

        // NONE returns before shouldShowProductTour is called, so a count of 0 always proceeds to
        // withdraw.
        if (experience == InstallmentsTourExperience.NONE) {
            return LpsProductTourAction.ProceedToWithdraw
        }

        // Product tour can be shown
        val type = ProductTourType.Installments(
            experience = experience,
            creditLimit = creditLimit,
            accountId = accountId,
            availableAmount = availableAmount,
        )

        // The same type instance is both checked and carried in ShowProductTour, so the tour
        // receives exactly the values that were approved.
        return if (shouldShowProductTourUseCase.shouldShowProductTour(type)) {
            LpsProductTourAction.ShowProductTour(type = type)
        } else {
            LpsProductTourAction.ProceedToWithdraw
        }
    }

}
