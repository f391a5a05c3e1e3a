package co.fentetia.atlas.lps.presentation.mapper

/**
 * Has no members; it is the type the implementation binds to in ActivityScope.
 */
interface AccountStatusToPayableDataMapper {

}
