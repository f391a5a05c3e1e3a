package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote

/**
 * Bound to CascadingDropdownRemoteDataSourceImpl through Anvil in ActivityScope.
 */
interface CascadingDropdownRemoteDataSource
