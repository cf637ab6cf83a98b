package photos

/** Where a photo screen is: CAPTURE while the camera takes a photo. */
enum class PhotoStep { CAPTURE }
