/*
 * Exactly one element gives SingleInstallment; any other size, including an empty list, gives
 * MultipleInstallments.
 */
@file:JvmName("ResolveInstallmentTypeUseCaseKt")

package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType

fun List<*>.toInstallmentType(): InstallmentType = if (this.size == 1) InstallmentType.SingleInstallment
else InstallmentType.MultipleInstallments
