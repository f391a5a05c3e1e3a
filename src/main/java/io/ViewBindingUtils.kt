package io

/** The view bindings' child lookup under the name that the profile tab's adapters import. */
typealias ViewBindingUtils = ViewFinder
