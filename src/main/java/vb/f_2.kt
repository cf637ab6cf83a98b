package vb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonNames
import navigation.NavigationCommand
import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel

/**
 * Kind 10 (a descriptor and its Json): builds the map of the descriptor's alternative JSON names (its
 * elements' @JsonNames, and with case-insensitive enums every enum name lower-cased) to element indexes.
 * Kind 29 (the taxi ride view model): opens the rider's scheduled taxi rides.
 */
class f_2(private val kind: Int, private val first: Any?, private val second: Any?) : Dd.a_2 {
    override fun invoke(): Any? = when (kind) {
        10 -> jsonNames(first as Zd.g_2, second as ce.b_2)
        29 -> (first as TaxiRideViewModel).navController.navigate(NavigationCommand("taxiScheduledRidesRoute", null, null))
        else -> throw IllegalArgumentException("f_2 kind $kind")
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun jsonNames(descriptor: Zd.g_2, json: ce.b_2): Map<String, Int> {
        val names = HashMap<String, Int>()
        val lowerEnums = json.a.m && descriptor.e() == SerialKind.ENUM
        for (index in 0 until descriptor.elementsCount) {
            descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().forEach { annotation ->
                annotation.names.forEach { names[if (lowerEnums) it.lowercase() else it] = index }
            }
            if (lowerEnums) names[descriptor.getElementName(index).lowercase()] = index
        }
        return names
    }
}
