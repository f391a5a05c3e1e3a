/*
 * Binds this no-argument class as the activity-scoped StartImmediateAppUpdateUseCase.
 */
package co.fentetia.appupdate.utils.domain.startappupdate

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class StartImmediateAppUpdateUseCaseImpl @Inject constructor() :
    StartImmediateAppUpdateUseCase
