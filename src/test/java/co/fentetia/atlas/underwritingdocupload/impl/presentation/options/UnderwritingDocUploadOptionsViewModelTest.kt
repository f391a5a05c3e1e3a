package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.data.DocumentRepoImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.data.source.DocumentTasksLocalDataSourceImpl_Factory
import co.fentetia.atlas.underwritingdocupload.impl.domain.UploadDocumentUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utils.files.FileUtilsImpl_Factory
import co.fentetia.dss.upload.DocumentUploaderImpl_Factory
import co.fentetia.dss.upload.tus.SharedPreferenceTusUrlStore_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The underwriting document upload as the options screen runs it: a chosen file goes through the upload use case,
 * the document repository and its remote source to the stand-in's document service, named after its type and the
 * person, and the screen moves on to the success step.
 */
@RunWith(RobolectricTestRunner::class)
class UnderwritingDocUploadOptionsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    @Test
    fun `a chosen bank statement is uploaded under its type and the person, then the success step opens`() {
        server.signedUpServices(app)
        val session = SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl
        val module = AppInitializerModule(app)
        val context = AppInitializerModule_ProvideContextFactory(module)
        val uploader = DocumentUploaderImpl_Factory(
            SharedPreferenceTusUrlStore_Factory(AppInitializerModule_ProvideSharedPreferencesFactory(module)),
            { session },
            DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(context)),
        )
        val useCase = UploadDocumentUseCaseImpl_Factory(DocumentRepoImpl_Factory(
            DocumentRemoteDataSourceImpl_Factory({ uploader.get() }, { session }, { FileUtilsImpl_Factory { app }.get() }),
            DocumentTasksLocalDataSourceImpl_Factory { SafeWorkManagerHolder(app, Configuration.Builder().build()) },
        ))
        val errors = mutableListOf<Throwable?>()
        val navigator = object : ActionableErrorNavigator {
            override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) { errors += t }
            override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) { errors += t }
        }
        val viewModel = UnderwritingDocUploadOptionsViewModelFactory_Impl(UnderwritingDocUploadOptionsViewModelImpl_Factory(useCase) { navigator })
            .create(SavedStateHandle(mapOf("docType" to UnderwritingDocumentType.BANK_STATEMENT))) as UnderwritingDocUploadOptionsViewModelImpl
        val effects = mutableListOf<UnderwritingDocUploadOptionsUiEffect>()
        scope.launch { viewModel.effects.collect { effects += it } }
        val statement = File(app.filesDir, "statement.pdf").apply { writeBytes(ByteArray(2000) { (it % 199).toByte() }) }

        viewModel.onEvent(UnderwritingDocUploadOptionsUiAction.OnFileChosen(Uri.fromFile(statement)))
        repeat(6) { idleMainLooperUntil { effects.isNotEmpty() || errors.isNotEmpty() } }

        assertEquals(emptyList<Throwable?>(), errors)
        assertEquals(listOf(UnderwritingDocUploadOptionsUiEffect.NavigateToDocUploadOptionsSuccess(UnderwritingDocumentType.BANK_STATEMENT)), effects)
        assertEquals(false, viewModel.uiState.value.isLoading)
        val (name, upload) = server.documents.documentsOf(session.personId).entries.single()
        assertTrue(name!!, name.startsWith("bank_stmt_${session.personId}_"))
        assertArrayEquals(statement.readBytes(), upload.bytes.toByteArray())
        // The copy that was sent is not left in the cache.
        assertEquals(emptyList<String>(), app.cacheDir.list()!!.filter { it.startsWith("temp_") })
    }
}
