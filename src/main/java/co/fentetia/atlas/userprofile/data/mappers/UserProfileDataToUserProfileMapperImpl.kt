/*
 * Builds the domain UserProfile from the profile DTO, copying the names across and gating the
 * alternate phone and email on flags from the injected domain config. The same class is
 * contributed for both activity and fragment scopes.
 */
package co.fentetia.atlas.userprofile.data.mappers

import co.fentetia.atlas.userprofile.data.UserProfileDto
import co.fentetia.atlas.userprofile.domain.UserProfile
import co.fentetia.atlas.userprofile.domain.config.UserProfileDomainConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = UserProfileDataToUserProfileMapper::class,
    scope = ActivityScope::class
)
/**
 * Repeated for fragment scope, so graphs of either scope resolve the interface to this class.
 */
@ContributesBinding(
    boundType = UserProfileDataToUserProfileMapper::class,
    scope = FragmentScope::class
)
class UserProfileDataToUserProfileMapperImpl @Inject constructor(
    private val domainConfig: UserProfileDomainConfig,
) : UserProfileDataToUserProfileMapper {

    override fun mapDataToDomain(input: UserProfileDto): UserProfile =
        with(input) {
            UserProfile(
                firstName = firstName,
                lastName = paternalLastName,
                maternalLastName = maternalLastName,
                phoneNumber = requireNotNull(phoneNumber) { "Phone number is missing" },
                alternatePhoneNumber = if (domainConfig.shouldIncludeAlternatePhoneNumber) alternatePhoneNumber else null,
                email = if (domainConfig.shouldIncludeEmail) email else null,
            )
        }
}
