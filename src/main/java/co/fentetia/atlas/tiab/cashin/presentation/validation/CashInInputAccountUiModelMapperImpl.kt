/*
 * Declares a mapper with no members of its own that holds an injected phone number format and is
 * bound as its interface's implementation.
 */
package co.fentetia.atlas.tiab.cashin.presentation.validation

import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil makes this class the binding for the interface within ActivityScope.
 */
@ContributesBinding(
    boundType = CashInInputAccountUiModelMapper::class,
    scope = ActivityScope::class
)
class CashInInputAccountUiModelMapperImpl @Inject constructor(
    val phoneNumberFormat: PhoneNumberFormat
) : CashInInputAccountUiModelMapper {
}
