package co.fentetia.legacy.talakyc.mvp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.ImageType
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.talakyc.activity.IdSelectionActivity
import co.fentetia.legacy.talakyc.activity.KycInstructionsActivity
import co.fentetia.legacy.talakyc.model.TalaSupportedId
import co.fentetia.legacy.webapi.kyc.dto.UserId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ko.KycImageUploadRepository

/**
 * The identity verification screen's presenter (no file held it; written from the screen): the
 * primary button takes the ID's photos one after the other (front, back, then the selfie) on the
 * instructions screen, which returns each once it is confirmed, and each is sent to the server before
 * the next is asked for (a photo the server doesn't take is asked for again); the secondary button
 * lets the user choose another ID; the negative one leaves. When the last photo is in, the screen
 * opens what its caller asked for next, if anything, and finishes with RESULT_OK.
 */
class KycPresenter @Inject constructor(
    private val activity: Activity,
    private val uploadRepository: KycImageUploadRepository
) : KycView {
    private val disposables = CompositeDisposable()
    private var userId: UserId? = null
    private lateinit var product: Product
    private var nextIntent: Intent? = null

    init {
        (activity as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    override fun start(userId: UserId?, product: Product, nextIntent: Intent?) {
        this.userId = userId
        this.product = product
        this.nextIntent = nextIntent
    }

    private fun currentId(): UserId = userId ?: TalaSupportedId.DEFAULT

    private fun takePhoto(imageType: ImageType) {
        activity.startActivityForResult(
            KycInstructionsActivity.createIntent(activity, imageType, currentId()),
            REQUEST_PHOTO + imageType.ordinal
        )
    }

    override fun onPrimaryButtonClicked() = takePhoto(ImageType.ID_FRONT)

    override fun onSecondaryButtonClicked() {
        activity.startActivityForResult(IdSelectionActivity.createIntent(activity, currentId(), product), REQUEST_ID)
    }

    override fun onNegativeButtonClicked() = activity.finish()

    private fun uploadPhoto(imageType: ImageType, uri: Uri) {
        disposables.add(
            uploadRepository.uploadKycImage(imageType, uri.toString(), product, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPhotoSent(imageType) }, {
                    Toast.makeText(activity, StringIds.genericError, Toast.LENGTH_SHORT).show()
                    takePhoto(imageType)
                })
        )
    }

    private fun onPhotoSent(imageType: ImageType) {
        val types = ImageType.values()
        if (imageType.ordinal + 1 < types.size) {
            takePhoto(types[imageType.ordinal + 1])
            return
        }
        nextIntent?.let { activity.startActivity(it) }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val photo = requestCode - REQUEST_PHOTO
        when {
            requestCode == REQUEST_ID -> if (resultCode == Activity.RESULT_OK && data != null) {
                IdSelectionActivity.getSelectedId(data)?.let { userId = it }
            }
            photo in ImageType.values().indices -> if (resultCode == Activity.RESULT_OK && data != null) {
                data.getParcelableExtra<Uri>("EXTRA_IMAGE_URI")?.let { uploadPhoto(ImageType.values()[photo], it) }
            }
            else -> return false
        }
        return true
    }

    private companion object {
        const val REQUEST_ID = 10
        const val REQUEST_PHOTO = 20
    }
}
