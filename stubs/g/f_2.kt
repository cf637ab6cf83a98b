// Stands in for androidx activity's ActivityResultContracts.StartActivityForResult under its
// obfuscated name g.f_2: the input is the intent to start.
package g

import android.content.Intent

open class f_2 {
    fun createIntent(input: Intent): Intent = input
}
