// Stands in for a Stripe activity's result parcel under its obfuscated name dc.y1_2 (payments AAR), put
// under "extra_activity_result": a is what the activity returns, b whether the rider cancelled it.
package dc

import android.os.Parcel
import android.os.Parcelable

class y1_2(@JvmField val a: Any?, @JvmField val b: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(a)
        dest.writeInt(if (b) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<y1_2> {
            override fun createFromParcel(source: Parcel) = y1_2(source.readValue(y1_2::class.java.classLoader), source.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<y1_2>(size)
        }
    }
}
