package co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper

/**
 * Anvil binds StatementsUiModelMapperImpl to this type in ActivityScope.
 */
public interface StatementsUiModelMapper
