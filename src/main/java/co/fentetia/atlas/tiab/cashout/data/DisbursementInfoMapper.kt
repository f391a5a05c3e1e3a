package co.fentetia.atlas.tiab.cashout.data

/**
 * Anvil binds DisbursementInfoMapperImpl to this type in the activity scope.
 */
interface DisbursementInfoMapper
