/*
 * Gives SDUI code its own ViewModelProvider.Factory type to bind against.
 */
package co.fentetia.atlas.sdui.presentation.viewmodelfactory

import androidx.lifecycle.ViewModelProvider

interface SDUIViewModelFactory : ViewModelProvider.Factory
