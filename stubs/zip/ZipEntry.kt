// Stands in for okio's internal ZipEntry (okio.internal, not public API) under the invented name
// zip.ZipEntry: one entry of a zip file's central directory, with the paths of its children.
package zip

import okio.Path

class ZipEntry(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,
    val lastModifiedAtMillis: Long? = null,
    val offset: Long = -1L,
) {
    val children: MutableList<Path> = mutableListOf()
}
