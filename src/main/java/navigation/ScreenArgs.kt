package navigation

import androidx.lifecycle.SavedStateHandle
import java.net.URLDecoder

/** The app's Moshi for route arguments (finds the Args' generated adapters). */
val argsMoshi = Z9.Moshi(L3.g_2(2))

/** A screen's arguments: the URL-encoded JSON its route put under "argumentPlaceholder". */
inline fun <reified T> SavedStateHandle.screenArgs(): T = argsMoshi.adapter(T::class.java).fromJson(
    URLDecoder.decode(get<String>("argumentPlaceholder") ?: throw IllegalStateException("argumentPlaceholder not set"), "utf-8"),
) ?: throw IllegalStateException("argumentPlaceholder is null")

/** [pattern] with [args] as its argument: their JSON, encoded by destinations.routeWithArgument. */
inline fun <reified T> routeWithArgs(pattern: String, args: T): String =
    destinations.routeWithArgument(pattern, argsMoshi.adapter(T::class.java).toJson(args))
