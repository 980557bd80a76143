/*
 * Round-trips InfluencerNavArgs(42) through a Parcel and checks the copy is equal, and that the
 * no-argument constructor gives id -1.
 */
package uk.co.ralvavio.nbrownapp.screens.influencer

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfluencerNavArgsTest {

    @Test
    fun argsSurviveAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(InfluencerNavArgs(42), 0)
        // Rewinds the parcel; otherwise reading would start after the written data.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable(InfluencerNavArgs::class.java.classLoader, InfluencerNavArgs::class.java)
        assertEquals(InfluencerNavArgs(42), read)
        assertEquals(-1, InfluencerNavArgs().id)
        parcel.recycle()
    }
}
