// Stands in for the maps-utils marker renderer under its obfuscated name rg.a_2 (android-maps-utils
// AAR): a gives the marker options of an item, or null to show none.
package rg

import android.content.Context
import com.google.android.gms.maps.model.MarkerOptions

fun interface a_2 {
    fun a(item: Any?, context: Context): MarkerOptions?
}
