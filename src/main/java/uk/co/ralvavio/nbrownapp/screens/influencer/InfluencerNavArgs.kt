/*
 * Carries one influencer id between screens as a Parcelable, with -1 when no id is given;
 * writeToParcel and createFromParcel must write and read the same single int.
 */
package uk.co.ralvavio.nbrownapp.screens.influencer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InfluencerNavArgs(val id: Int = -1) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    class ParcelCreator : Parcelable.Creator<InfluencerNavArgs> {
        override fun createFromParcel(parcel: Parcel): InfluencerNavArgs {
            return InfluencerNavArgs(parcel.readInt())
        }

        override fun newArray(size: Int): Array<InfluencerNavArgs?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfluencerNavArgs> = ParcelCreator()
    }
}
