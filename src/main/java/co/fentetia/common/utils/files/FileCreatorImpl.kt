package co.fentetia.common.utils.files

import android.content.Context

import javax.inject.Inject

/**
 * Bound as FileCreator; its Context comes through FileCreatorImpl_Factory.
 */
class FileCreatorImpl @Inject constructor(val context: Context) : FileCreator
