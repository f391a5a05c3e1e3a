package co.fentetia.atlas.talakyc.presentation.overview

import co.fentetia.atlas.talakyc.data.ImagesManager

/**
 * The overview's entry in the images manager's listener set, added on resume and removed on stop
 * (by reference).
 */
class ImageStatusListener(private val viewModel: KycOverviewViewModelImpl) : ImagesManager.ImageStatusChangesListener
