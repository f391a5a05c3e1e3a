package androidx.fragment.app

/** The fragment manager under the renamed name that the KYC onboarding card factories take. */
typealias M = FragmentManager
