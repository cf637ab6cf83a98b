// Stands in for kotlinx.serialization's Json (a StringFormat) under the invented name formats.Format:
// the real Json, which is sealed, wrapped.
package formats

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

open class Format(val json: Json) : StringFormat by json
