/*
 * Checks that parcelable values survive being written to an Android Parcel and read back through
 * their CREATOR, run under Robolectric so the real Parcel code is used. Each test builds values,
 * sends them through roundTrip and compares the fields, and one test checks that a zero end time
 * is refused when the object is built.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built yet
class SafeParcelTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Writing leaves the data position after the last byte, so it is reset before reading or
        // createFromParcel would start at the end.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun timeRangeReadsBackWithAbsentLongs() {
        fun fields(p: TimeRangeParcel) = listOf<Any?>(p.startId, p.endId, p.startTime, p.endTime, p.status)
        // The second value has both times null, so reading must restore absent longs as null, not
        // as some number.
        for (p in listOf(TimeRangeParcel(1, 2, 30L, 40L, 5), TimeRangeParcel(7, 8, null, null, 9))) {
            assertEquals(fields(p), fields(roundTrip(p, TimeRangeParcel.CREATOR)))
        }
    }

    @Test
    fun flagParcelsReadBack() {
        val code = roundTrip(CodeFlagParcel(42, true), CodeFlagParcel.CREATOR)
        assertEquals(42 to true, code.code to code.enabled)
        val count = roundTrip(FlagCountParcel(true, 3), FlagCountParcel.CREATOR)
        assertEquals(true to 3, count.enabled to count.count)
    }

    @Test
    fun zeroEndTimeIsRejected() {
        assertThrows(IllegalArgumentException::class.java) { TimeRangeParcel(1, 2, 30L, 0L, 5) }
    }
}
