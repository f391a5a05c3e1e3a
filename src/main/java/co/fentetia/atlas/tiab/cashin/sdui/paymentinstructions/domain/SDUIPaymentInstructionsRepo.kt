package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain

/**
 * Anvil binds SDUIPaymentInstructionsRepoImpl to this interface in ActivityScope.
 */
interface SDUIPaymentInstructionsRepo {
}
