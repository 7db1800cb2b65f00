/*
 * Puts an object into a Parcel as one JSON string and reads it back. writeToParcel writes Gson's
 * JSON of the runtime object, and jsonCreator's reified type tells Gson which class to rebuild.
 */
package com.pellavia.comm.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A Parcelable that travels as its JSON form; its class gives [jsonCreator] as CREATOR. */
interface JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }
}

inline fun <reified T> jsonCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), T::class.java)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
