// Stands in for Coil's AsyncImagePainter.State under the invented names app.images.ImageState and its
// kinds: nothing asked yet, loading (with its placeholder), a loaded image, a failure.
package app.images

sealed interface ImageState

object ImageEmpty : ImageState

class ImageLoading(@JvmField val placeholder: Any?) : ImageState

class ImageSuccess(@JvmField val image: Any?) : ImageState

class ImageError(@JvmField val image: Any?, @JvmField val error: Throwable) : ImageState
