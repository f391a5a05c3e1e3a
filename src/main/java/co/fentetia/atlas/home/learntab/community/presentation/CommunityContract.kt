/*
 * Groups the community feature's Presenter type, which declares no members.
 */
package co.fentetia.atlas.home.learntab.community.presentation

interface CommunityContract {

    interface Presenter
}
