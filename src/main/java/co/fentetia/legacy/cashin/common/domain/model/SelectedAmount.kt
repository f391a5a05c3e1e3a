package co.fentetia.legacy.cashin.common.domain.model

import java.io.Serializable

// Amount chosen by the user to be paid towards their loan
data class SelectedAmount(val amount: Double) : Serializable
