/*
 * Lists six home-section banner positions, numbered 1 to 6. Each constant carries its placement ID
 * string in placementId, written as the constant's name in lower case.
 */
package co.fentetia.brazebanners.domain

enum class BrazeBannerPlacementIds(val placementId: String) {
    BRAZE_HOME_SECTION_POSITION_1(placementId = "braze_home_section_position_1"),
    BRAZE_HOME_SECTION_POSITION_2(placementId = "braze_home_section_position_2"),
    BRAZE_HOME_SECTION_POSITION_3(placementId = "braze_home_section_position_3"),
    BRAZE_HOME_SECTION_POSITION_4(placementId = "braze_home_section_position_4"),
    BRAZE_HOME_SECTION_POSITION_5(placementId = "braze_home_section_position_5"),
    BRAZE_HOME_SECTION_POSITION_6(placementId = "braze_home_section_position_6"),
}
