// Stands in for a remote service's payload under the obfuscated name oa.e_2: its parameters, sent as a
// JSON object.
package oa

import org.json.JSONObject

data class e_2(@JvmField val params: Map<String, Any?>) {
    fun toJson(): JSONObject = JSONObject(params)
}
