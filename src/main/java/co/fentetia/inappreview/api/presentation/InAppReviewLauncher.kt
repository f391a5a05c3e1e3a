package co.fentetia.inappreview.api.presentation

/** Launcher for the in-app review UI */
interface InAppReviewLauncher
