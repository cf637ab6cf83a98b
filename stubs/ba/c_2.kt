// Stands in for Moshi's ParameterizedTypeImpl under its obfuscated name ba.c_2 (moshi): c holds its type
// arguments.
package ba

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class c_2(private val owner: Type?, private val raw: Type, vararg typeArguments: Type) : ParameterizedType {
    @JvmField
    val c: Array<out Type> = typeArguments.clone()

    override fun getActualTypeArguments(): Array<Type> = arrayOf(*c)

    override fun getRawType(): Type = raw

    override fun getOwnerType(): Type? = owner
}
