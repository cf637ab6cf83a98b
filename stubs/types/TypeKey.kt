// Stands in for kotlin.reflect.KClass under the invented name types.TypeKey (a serializer's type).
package types

typealias TypeKey = kotlin.reflect.KClass<*>
