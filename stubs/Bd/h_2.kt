// Stands in for kotlin.io's FilesKt under its obfuscated name Bd.h_2: z is deleteRecursively.
package Bd

import java.io.File

object h_2 {
    @JvmStatic
    fun z(file: File): Boolean = file.deleteRecursively()
}
