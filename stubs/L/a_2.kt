// Stands in for CameraX's ImageUtil.CodecFailedException under its obfuscated name L.a_2: encoding
// an image (YUV to JPEG) failed.
package L

class a_2(message: String) : Exception(message)
