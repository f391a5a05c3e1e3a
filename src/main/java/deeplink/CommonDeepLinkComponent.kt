package deeplink

/** The deep-link component that the app component builds for CommonDeepLinkActivity. */
interface CommonDeepLinkComponent : DeepLinkComponent
