// Stands in for kotlinx.serialization.json's JsonNames annotation and Json format under the invented
// names json.AlternativeNames and json.JsonFormat (its configuration read as config).
package json

import kotlinx.serialization.json.Json

@Target(AnnotationTarget.PROPERTY)
annotation class AlternativeNames(vararg val names: String)

class JsonFormat(@JvmField val json: Json) {
    class Config(@JvmField val caseInsensitiveEnums: Boolean)

    val config: Config get() = Config(json.configuration.decodeEnumsCaseInsensitive)
}
