// Stands in for kotlin's lazy { } (SynchronizedLazyImpl) under the invented name theming.LazyValue:
// the value is made by [initializer] on first read, once.
package theming

class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
