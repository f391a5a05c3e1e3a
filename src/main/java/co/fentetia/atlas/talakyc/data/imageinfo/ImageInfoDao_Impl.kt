/*
 * Implements ImageInfoDao against Room's SQLiteConnection API. Each method becomes an RxJava
 * source that prepares a statement, runs it and closes it once subscribed. Writes go through one
 * insert adapter whose bind step turns the KycQuestionTag and ImageStatus values into fixed
 * lowercase text and the Boolean into 0 or 1. Reads rebuild ImageInfoEntity objects row by row,
 * convert the text back through the two type-converter fields, and fail the stream when a
 * converter yields null. Writes run as non-read-only work inside a transaction, while reads are
 * read-only and run outside one.
 */
package co.fentetia.atlas.talakyc.data.imageinfo

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ImageInfoDao_Impl(__db: RoomDatabase) : ImageInfoDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement and its binding for saveImageInfo. It is built once in
   * init and reused for every save.
   */
  private val __insertAdapterOfImageInfoEntity: EntityInsertAdapter<ImageInfoEntity>

  /**
   * Used only when reading, to turn stored type text back into a KycQuestionTag; the insert path
   * maps the value itself in bind.
   */
  private val __kycQuestionTagTypeConverter: KycQuestionTagTypeConverter = KycQuestionTagTypeConverter()

  /**
   * The read-path counterpart for status text; saving writes the status string directly in bind.
   */
  private val __imageStatusTypeConverter: ImageStatusTypeConverter = ImageStatusTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfImageInfoEntity = object : EntityInsertAdapter<ImageInfoEntity>() {
      // The column order here fixes placeholder positions 1 to 8, which bind fills by number, so
      // adding or reordering a column means changing both places.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `image_info` (`image_id`,`type`,`status`,`serverUrl`,`localFileUriString`,`documentName`,`uploadAttempts`,`imageDownsizeError`) VALUES (?,?,?,?,?,?,?,?)"

      // Fills the eight placeholders from one entity. Nullable values get bindNull rather than
      // text, so SQLite stores a real NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ImageInfoEntity) {
        statement.bindLong(1, entity.imageId.toLong())
        // Maps each tag to its stored text, for example IMAGE_FRONT to "image_front". Because this
        // when is an expression with no else branch, it must list every tag.
        val _tmp: String? = when (entity.type) {
          null -> null
          KycQuestionTag.DOCUMENT_TYPE -> "document_type"
          KycQuestionTag.DOCUMENT_NUMBER -> "document_number"
          KycQuestionTag.IMAGE_FRONT -> "image_front"
          KycQuestionTag.IMAGE_BACK -> "image_back"
          KycQuestionTag.SELFIE -> "selfie"
        }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // Uses the same kind of mapping for status; for example, UPLOADING_ERROR is stored as
        // "uploading_error".
        val _tmp_1: String? = when (entity.status) {
          null -> null
          ImageStatus.PENDING -> "pending"
          ImageStatus.UPLOADING_ERROR -> "uploading_error"
          ImageStatus.UPLOADED -> "uploaded"
        }
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpServerUrl: String? = entity.serverUrl
        if (_tmpServerUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpServerUrl)
        }
        val _tmpLocalFileUriString: String? = entity.localFileUriString
        if (_tmpLocalFileUriString == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocalFileUriString)
        }
        val _tmpDocumentName: String? = entity.documentName
        if (_tmpDocumentName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDocumentName)
        }
        // uploadAttempts is widened to Long for binding, and the read side narrows it back with
        // toInt().
        statement.bindLong(7, entity.uploadAttempts.toLong())
        // SQLite has no Boolean column type, so the flag is stored as 1 for true and 0 for false.
        val _tmp_2: Int = if (entity.imageDownsizeError) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
      }
    }
  }

  /**
   * The Completable completes once the row is written. On a conflicting image_id the old row is
   * replaced: saving id 7 with uploadAttempts 2 over a row holding 3 leaves 2.
   */
  public override fun saveImageInfo(imageInfo: ImageInfoEntity): Completable =
      RxRoom.createCompletable(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      __insertAdapterOfImageInfoEntity.insert(_connection, imageInfo)
    }
  })

  /**
   * Removes every row whatever its status, and completes normally on an empty table.
   */
  public override fun deleteAllEntries(): Completable = RxRoom.createCompletable(__db, false, true, object
      : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _stmt = _connection.prepare("DELETE FROM image_info")
      try {
        // One step runs the DELETE. The finally block closes the statement even if the step
        // throws, and the exception then errors the Completable.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  })

  public override fun deleteUploadedEntries(): Completable = RxRoom.createCompletable(__db, false, true, object
      : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      // "uploaded" is how the insert adapter writes ImageStatus.UPLOADED.
      val _stmt = _connection.prepare("DELETE FROM image_info WHERE status = 'uploaded'")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  })

  /**
   * A null from the block makes the Maybe complete without a value, so an unknown id is not an
   * error.
   */
  public override fun getImageInfo(imageId: Int): Maybe<ImageInfoEntity> = RxRoom.createMaybe(__db,
      true, false, object : Function1<SQLiteConnection, ImageInfoEntity?> {
    public override fun invoke(_connection: SQLiteConnection): ImageInfoEntity? {
      val _stmt = _connection.prepare("SELECT * FROM image_info WHERE image_id = ?")
      try {
        var _argIndex: Int = 1
        // The query has a single placeholder, and SQLite parameter indices start at 1, so the id
        // binds at index 1.
        _stmt.bindLong(_argIndex, imageId.toLong())
        // Column positions are looked up by name before stepping, so the column order of SELECT *
        // does not matter. A missing column throws before any row is read.
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "image_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "serverUrl")
        val _columnIndexOfLocalFileUriString: Int = getColumnIndexOrThrow(_stmt, "localFileUriString")
        val _columnIndexOfDocumentName: Int = getColumnIndexOrThrow(_stmt, "documentName")
        val _columnIndexOfUploadAttempts: Int = getColumnIndexOrThrow(_stmt, "uploadAttempts")
        val _columnIndexOfImageDownsizeError: Int = getColumnIndexOrThrow(_stmt, "imageDownsizeError")
        val _result: ImageInfoEntity?
        if (_stmt.step()) {
          val _tmpImageId: Int
          _tmpImageId = _stmt.getLong(_columnIndexOfImageId).toInt()
          val _tmpType: KycQuestionTag
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // The type text goes through the converter. Whenever the converter returns null, error()
          // throws IllegalStateException, which fails the Maybe instead of producing an entity.
          val _tmp_1: KycQuestionTag? = __kycQuestionTagTypeConverter.toKycQuestionTag(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'co.fentetia.atlas.kyc.core.models.KycQuestionTag', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpStatus: ImageStatus
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          }
          // Status follows the same rule: a null from its converter throws instead of building an
          // entity.
          val _tmp_3: ImageStatus? = __imageStatusTypeConverter.toImageStatus(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'co.fentetia.atlas.talakyc.domain.models.ImageStatus', but it was NULL.")
          } else {
            _tmpStatus = _tmp_3
          }
          val _tmpServerUrl: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServerUrl = null
          } else {
            _tmpServerUrl = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpLocalFileUriString: String?
          if (_stmt.isNull(_columnIndexOfLocalFileUriString)) {
            _tmpLocalFileUriString = null
          } else {
            _tmpLocalFileUriString = _stmt.getText(_columnIndexOfLocalFileUriString)
          }
          val _tmpDocumentName: String?
          if (_stmt.isNull(_columnIndexOfDocumentName)) {
            _tmpDocumentName = null
          } else {
            _tmpDocumentName = _stmt.getText(_columnIndexOfDocumentName)
          }
          val _tmpUploadAttempts: Int
          // toInt() keeps only the low 32 bits, so a stored value beyond the Int range would wrap.
          // Values written by bind fit, because they start as Int.
          _tmpUploadAttempts = _stmt.getLong(_columnIndexOfUploadAttempts).toInt()
          val _tmpImageDownsizeError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfImageDownsizeError).toInt()
          // Any non-zero integer reads as true: 1 or 2 give true, and 0 gives false.
          _tmpImageDownsizeError = _tmp_4 != 0
          _result = ImageInfoEntity(_tmpImageId, _tmpType, _tmpStatus, _tmpServerUrl,
              _tmpLocalFileUriString, _tmpDocumentName, _tmpUploadAttempts, _tmpImageDownsizeError)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing in finally releases the statement on the error() paths as well as on a normal
        // return.
        _stmt.close()
      }
    }
  })

  /**
   * Read-only like getImageInfo. An empty table yields an empty list, never null.
   */
  public override fun getAllImagesInfo(): Single<List<ImageInfoEntity>> = RxRoom.createSingle(__db,
      true, false, object : Function1<SQLiteConnection, List<ImageInfoEntity>> {
    public override fun invoke(_connection: SQLiteConnection): List<ImageInfoEntity> {
      val _stmt = _connection.prepare("SELECT * FROM image_info")
      try {
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "image_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "serverUrl")
        val _columnIndexOfLocalFileUriString: Int = getColumnIndexOrThrow(_stmt, "localFileUriString")
        val _columnIndexOfDocumentName: Int = getColumnIndexOrThrow(_stmt, "documentName")
        val _columnIndexOfUploadAttempts: Int = getColumnIndexOrThrow(_stmt, "uploadAttempts")
        val _columnIndexOfImageDownsizeError: Int = getColumnIndexOrThrow(_stmt, "imageDownsizeError")
        val _result: MutableList<ImageInfoEntity> = mutableListOf()
        // Each step advances one row, and the loop ends when step() returns false. A row that
        // fails either converter check aborts the whole Single.
        while (_stmt.step()) {
          val _item: ImageInfoEntity
          val _tmpImageId: Int
          _tmpImageId = _stmt.getLong(_columnIndexOfImageId).toInt()
          val _tmpType: KycQuestionTag
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: KycQuestionTag? = __kycQuestionTagTypeConverter.toKycQuestionTag(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'co.fentetia.atlas.kyc.core.models.KycQuestionTag', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpStatus: ImageStatus
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmp_3: ImageStatus? = __imageStatusTypeConverter.toImageStatus(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'co.fentetia.atlas.talakyc.domain.models.ImageStatus', but it was NULL.")
          } else {
            _tmpStatus = _tmp_3
          }
          val _tmpServerUrl: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServerUrl = null
          } else {
            _tmpServerUrl = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpLocalFileUriString: String?
          if (_stmt.isNull(_columnIndexOfLocalFileUriString)) {
            _tmpLocalFileUriString = null
          } else {
            _tmpLocalFileUriString = _stmt.getText(_columnIndexOfLocalFileUriString)
          }
          val _tmpDocumentName: String?
          if (_stmt.isNull(_columnIndexOfDocumentName)) {
            _tmpDocumentName = null
          } else {
            _tmpDocumentName = _stmt.getText(_columnIndexOfDocumentName)
          }
          val _tmpUploadAttempts: Int
          _tmpUploadAttempts = _stmt.getLong(_columnIndexOfUploadAttempts).toInt()
          val _tmpImageDownsizeError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfImageDownsizeError).toInt()
          _tmpImageDownsizeError = _tmp_4 != 0
          _item = ImageInfoEntity(_tmpImageId, _tmpType, _tmpStatus, _tmpServerUrl,
              _tmpLocalFileUriString, _tmpDocumentName, _tmpUploadAttempts, _tmpImageDownsizeError)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  })

  public companion object {
    // Reports no converter classes that must be supplied from outside, since both converters are
    // constructed directly as fields above. The database's getRequiredTypeConverterClasses records
    // this list under ImageInfoDao.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
