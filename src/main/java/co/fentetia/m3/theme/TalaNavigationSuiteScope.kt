/*
 * Empty scope interface; using it requires opting in to ExperimentalFoundationApi.
 */
package co.fentetia.m3.theme

import androidx.compose.foundation.ExperimentalFoundationApi

@ExperimentalFoundationApi
interface TalaNavigationSuiteScope
