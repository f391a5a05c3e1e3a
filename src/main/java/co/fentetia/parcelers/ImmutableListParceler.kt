/*
 * Lets Parcelize write and read ImmutableList<Parcelable> values. write stores the list with
 * Parcel.writeList, and create reads it back through readImmutableList. The read step first gets
 * an ArrayList and then turns it into an immutable list.
 */
package co.fentetia.parcelers

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parceler

object ImmutableListParceler : Parceler<ImmutableList<Parcelable>> {

    override fun create(parcel: Parcel): ImmutableList<Parcelable> = readImmutableList(parcel)

    override fun ImmutableList<Parcelable>.write(parcel: Parcel, flags: Int) {
        parcel.writeList(this)
    }

    fun <T> readImmutableList(parcel: Parcel): ImmutableList<T> {
      // Android 13 and later use the typed readArrayList overload; earlier versions use the
      // class-loader-only overload with a cast.
      val readArrayList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        parcel.readArrayList(ImmutableListParceler::class.java.classLoader, Parcelable::class.java)
      } else {
        @Suppress("UNCHECKED_CAST")
        (parcel.readArrayList(ImmutableListParceler::class.java.classLoader) as ArrayList<Parcelable>)
      }
      // A null list and an empty list both come back as an empty persistent list.
      return if (!readArrayList.isNullOrEmpty()) {
        @Suppress("UNCHECKED_CAST")
        (readArrayList.toImmutableList() as ImmutableList<T>)
      } else {
        persistentListOf()
      }
    }
}
