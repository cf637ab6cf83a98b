// Stands in for kotlinx.serialization's Json.Default under the invented name serial.Defaults.format.
package serial

import formats.Format
import kotlinx.serialization.json.Json

object Defaults {
    @JvmField val format = Format(Json)
}
