// Stands in for CameraX's EXIF writing under obfuscated names (camera-core AAR): n_2 is ExifData.Builder
// (a the attributes of each directory, b the byte order; c sets an attribute, b sets one only when
// missing, d sets the orientation from rotation degrees), m_2 enumerates copies of its directories,
// o_2 is ExifData (byte order and directories) and p_2 ExifOutputStream, which writes a JPEG with an
// APP1 Exif segment built from the ExifData right after the start-of-image marker. Directories: 0 the
// main image (IFD0), 1 Exif, 2 GPS, 3 interoperability.
package F

import java.io.ByteArrayOutputStream
import java.io.FilterOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Enumeration

/** The TIFF types the tags below use. */
private const val BYTE = 1
private const val ASCII = 2
private const val SHORT = 3
private const val LONG = 4
private const val RATIONAL = 5
private const val UNDEFINED = 7

/** A tag: its number, TIFF type and the directory it lives in. */
internal class ExifTag(val number: Int, val type: Int, val ifd: Int)

internal val exifTags: Map<String, ExifTag> = mapOf(
    "ImageWidth" to ExifTag(0x0100, LONG, 0),
    "ImageLength" to ExifTag(0x0101, LONG, 0),
    "Make" to ExifTag(0x010f, ASCII, 0),
    "Model" to ExifTag(0x0110, ASCII, 0),
    "Orientation" to ExifTag(0x0112, SHORT, 0),
    "XResolution" to ExifTag(0x011a, RATIONAL, 0),
    "YResolution" to ExifTag(0x011b, RATIONAL, 0),
    "ResolutionUnit" to ExifTag(0x0128, SHORT, 0),
    "DateTime" to ExifTag(0x0132, ASCII, 0),
    "YCbCrPositioning" to ExifTag(0x0213, SHORT, 0),
    "ExposureTime" to ExifTag(0x829a, RATIONAL, 1),
    "FNumber" to ExifTag(0x829d, RATIONAL, 1),
    "ExposureProgram" to ExifTag(0x8822, SHORT, 1),
    "PhotographicSensitivity" to ExifTag(0x8827, SHORT, 1),
    "ExifVersion" to ExifTag(0x9000, UNDEFINED, 1),
    "DateTimeOriginal" to ExifTag(0x9003, ASCII, 1),
    "ComponentsConfiguration" to ExifTag(0x9101, UNDEFINED, 1),
    "MeteringMode" to ExifTag(0x9207, SHORT, 1),
    "LightSource" to ExifTag(0x9208, SHORT, 1),
    "Flash" to ExifTag(0x9209, SHORT, 1),
    "FocalLength" to ExifTag(0x920a, RATIONAL, 1),
    "FlashpixVersion" to ExifTag(0xa000, UNDEFINED, 1),
    "FocalPlaneResolutionUnit" to ExifTag(0xa210, SHORT, 1),
    "FileSource" to ExifTag(0xa300, UNDEFINED, 1),
    "SceneType" to ExifTag(0xa301, UNDEFINED, 1),
    "CustomRendered" to ExifTag(0xa401, SHORT, 1),
    "WhiteBalance" to ExifTag(0xa403, SHORT, 1),
    "SceneCaptureType" to ExifTag(0xa406, SHORT, 1),
    "Contrast" to ExifTag(0xa408, SHORT, 1),
    "Saturation" to ExifTag(0xa409, SHORT, 1),
    "Sharpness" to ExifTag(0xa40a, SHORT, 1),
    "GPSVersionID" to ExifTag(0x0000, BYTE, 2),
    "GPSLatitudeRef" to ExifTag(0x0001, ASCII, 2),
    "GPSLongitudeRef" to ExifTag(0x0003, ASCII, 2),
    "GPSSpeedRef" to ExifTag(0x000c, ASCII, 2),
    "GPSTrackRef" to ExifTag(0x000e, ASCII, 2),
    "GPSImgDirectionRef" to ExifTag(0x0010, ASCII, 2),
    "GPSDestBearingRef" to ExifTag(0x0017, ASCII, 2),
    "GPSDestDistanceRef" to ExifTag(0x0019, ASCII, 2),
)

/** An attribute as written: its tag and value text (numbers, "n/d" rationals, comma lists or text). */
class ExifAttribute internal constructor(internal val tag: ExifTag, val value: String)

/** ExifData.Builder. */
class n_2(@JvmField val b: ByteOrder) {
    @JvmField
    val a: List<MutableMap<String, ExifAttribute>> = List(4) { LinkedHashMap() }

    /** setAttributeInternal: stores [value] under [tag] in the directory the tag lives in. */
    fun c(tag: String, value: String?, attributes: List<MutableMap<String, ExifAttribute>>) {
        val known = exifTags[tag] ?: return
        if (value == null) attributes[known.ifd].remove(tag) else attributes[known.ifd][tag] = ExifAttribute(known, value)
    }

    /** setAttributeIfMissing. */
    fun b(tag: String, value: String, attributes: List<MutableMap<String, ExifAttribute>>) {
        val known = exifTags[tag] ?: return
        if (!attributes[known.ifd].containsKey(tag)) c(tag, value, attributes)
    }

    /** setOrientationDegrees: 0 normal, 90, 180 and 270 rotated (other values warn and keep normal). */
    fun d(degrees: Int) {
        val orientation = when (degrees) {
            90 -> 6
            180 -> 3
            270 -> 8
            else -> 1
        }
        c("Orientation", orientation.toString(), a)
    }
}

/** The builder's directories, each as a copy. */
class m_2(private val builder: n_2) : Enumeration<MutableMap<String, ExifAttribute>> {
    private var index = 0

    override fun hasMoreElements(): Boolean = index < builder.a.size

    override fun nextElement(): MutableMap<String, ExifAttribute> = LinkedHashMap(builder.a[index++])
}

/** ExifData. */
class o_2(@JvmField val a: ByteOrder, @JvmField val b: List<Map<String, ExifAttribute>>) {
    /** The TIFF structure (header, IFD0 with its pointers to the Exif and GPS directories, their values). */
    fun toTiff(): ByteArray {
        val ifd0 = b[0].values.toMutableList()
        val exif = b.getOrNull(1)?.values?.toList().orEmpty()
        val gps = b.getOrNull(2)?.values?.toList().orEmpty()
        // The directory sizes are known up front, so every offset can be laid out before writing.
        val pointerCount = (if (exif.isEmpty()) 0 else 1) + (if (gps.isEmpty()) 0 else 1)
        val ifd0Size = dirSize(ifd0.size + pointerCount) + valuesSize(ifd0)
        val exifStart = 8 + ifd0Size
        val exifSize = if (exif.isEmpty()) 0 else dirSize(exif.size) + valuesSize(exif)
        val gpsStart = exifStart + exifSize
        val buffer = ByteBuffer.allocate(gpsStart + if (gps.isEmpty()) 0 else dirSize(gps.size) + valuesSize(gps)).order(a)
        buffer.put(if (a == ByteOrder.BIG_ENDIAN) "MM".toByteArray() else "II".toByteArray())
        buffer.putShort(42).putInt(8)
        val pointers = ArrayList<Pair<Int, Int>>()
        if (exif.isNotEmpty()) pointers += 0x8769 to exifStart
        if (gps.isNotEmpty()) pointers += 0x8825 to gpsStart
        writeDirectory(buffer, 8, ifd0, pointers)
        if (exif.isNotEmpty()) writeDirectory(buffer, exifStart, exif, emptyList())
        if (gps.isNotEmpty()) writeDirectory(buffer, gpsStart, gps, emptyList())
        return buffer.array()
    }

    private fun dirSize(entries: Int) = 2 + 12 * entries + 4

    private fun valuesSize(attributes: List<ExifAttribute>) = attributes.sumOf { bytesOf(it).size.let { n -> if (n > 4) n + (n and 1) else 0 } }

    private fun writeDirectory(buffer: ByteBuffer, start: Int, attributes: List<ExifAttribute>, pointers: List<Pair<Int, Int>>) {
        val entries = attributes.map { Triple(it.tag.number, it.tag.type, bytesOf(it)) } +
            pointers.map { (tag, offset) -> Triple(tag, LONG, ByteBuffer.allocate(4).order(a).putInt(offset).array()) }
        var valueOffset = start + dirSize(entries.size)
        buffer.position(start)
        buffer.putShort(entries.size.toShort())
        val overflow = ArrayList<ByteArray>()
        for ((tag, type, bytes) in entries.sortedBy { it.first }) {
            buffer.putShort(tag.toShort()).putShort(type.toShort()).putInt(count(type, bytes))
            if (bytes.size <= 4) {
                buffer.put(bytes.copyOf(4))
            } else {
                buffer.putInt(valueOffset)
                overflow += bytes
                valueOffset += bytes.size + (bytes.size and 1)
            }
        }
        buffer.putInt(0)
        overflow.forEach { buffer.put(it); if (it.size and 1 == 1) buffer.put(0) }
    }

    private fun count(type: Int, bytes: ByteArray) = when (type) {
        SHORT -> bytes.size / 2
        LONG -> bytes.size / 4
        RATIONAL -> bytes.size / 8
        else -> bytes.size
    }

    private fun bytesOf(attribute: ExifAttribute): ByteArray {
        val value = attribute.value
        val parts = value.split(',')
        return when (attribute.tag.type) {
            ASCII -> (value + "\u0000").toByteArray(Charsets.US_ASCII)
            SHORT -> ByteBuffer.allocate(2 * parts.size).order(a).apply { parts.forEach { putShort(it.trim().toInt().toShort()) } }.array()
            LONG -> ByteBuffer.allocate(4 * parts.size).order(a).apply { parts.forEach { putInt(it.trim().toLong().toInt()) } }.array()
            RATIONAL -> ByteBuffer.allocate(8 * parts.size).order(a).apply {
                parts.forEach { val (n, d) = it.trim().split('/'); putInt(n.toLong().toInt()); putInt(d.toLong().toInt()) }
            }.array()
            // Comma lists are byte values; other text is kept as its characters (versions such as "0230").
            else -> if (parts.size > 1) ByteArray(parts.size) { parts[it].trim().toInt().toByte() } else value.toByteArray(Charsets.US_ASCII)
        }
    }
}

/** ExifOutputStream: the JPEG written through it gets the APP1 Exif segment right after its SOI marker. */
class p_2(out: OutputStream, private val exif: o_2) : FilterOutputStream(out) {
    private val head = ByteArrayOutputStream()
    private var started = false

    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

    override fun write(b: ByteArray, off: Int, len: Int) {
        if (started) {
            out.write(b, off, len)
            return
        }
        head.write(b, off, len)
        if (head.size() < 2) return
        val bytes = head.toByteArray()
        if (bytes[0] != 0xff.toByte() || bytes[1] != 0xd8.toByte()) throw java.io.IOException("Not a valid jpeg image, cannot write exif")
        started = true
        out.write(bytes, 0, 2)
        val tiff = exif.toTiff()
        val length = 2 + 6 + tiff.size
        out.write(byteArrayOf(0xff.toByte(), 0xe1.toByte(), (length shr 8).toByte(), length.toByte()))
        out.write("Exif".toByteArray(Charsets.US_ASCII) + byteArrayOf(0, 0))
        out.write(tiff)
        out.write(bytes, 2, bytes.size - 2)
    }
}
