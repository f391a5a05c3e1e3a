package co.fentetia.commonkycsdk.presentation.overview

/** The overview's view model as the SDK launcher calls it back: it validates the ID scan, reports the outcome and closes the screen. */
class ViewModelSdkCallbacks(val viewModel: ThirdPartyKycOverviewViewModelImpl) : SdkCallbacks
