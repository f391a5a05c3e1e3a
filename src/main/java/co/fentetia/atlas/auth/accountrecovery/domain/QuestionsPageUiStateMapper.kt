package co.fentetia.atlas.auth.accountrecovery.domain

/**
 * Callers depend on this type; QuestionsPageUiStateMapperImpl is bound to it in ActivityScope.
 */
interface QuestionsPageUiStateMapper {

}
