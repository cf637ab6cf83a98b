// Stands in for Moshi's JsonReader.Options under the obfuscated names Z8.Options and Z8.a_2 (and
// jsonoptions.Options): a wrapper onto the real options, whose class is final.
package Z8

import com.squareup.moshi.JsonReader

typealias a_2 = Options

class Options private constructor(val real: JsonReader.Options) {
    companion object {
        fun of(vararg names: String): Options = Options(JsonReader.Options.of(*names))

        fun x(vararg names: String): Options = of(*names)
    }
}
