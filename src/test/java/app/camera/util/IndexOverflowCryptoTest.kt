/*
 * Checks IndexOverflow's crypto helpers with freshly generated P-256 keys. It converts a
 * fixed-width ECDSA signature into DER, derives an AES key by ECDH from both sides, inflates raw
 * deflate data and hashes a list of files.
 */
package app.camera.util

import java.io.File
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.zip.Deflater
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IndexOverflowCryptoTest {
    private fun ecKeyPair() = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    @Test
    fun rawSignatureBecomesDerThatVerifies() {
        val pair = ecKeyPair()
        val data = "3DS2 challenge".toByteArray()
        // The P1363 format gives r and s as two fixed 32-byte halves. The plain SHA256withECDSA
        // verifier needs DER, so a passing verify shows the conversion is right.
        val raw = Signature.getInstance("SHA256withECDSAinP1363Format").run { initSign(pair.private); update(data); sign() }
        val der = IndexOverflow.rawToDerSignature(raw)
        assertTrue(Signature.getInstance("SHA256withECDSA").run { initVerify(pair.public); update(data); verify(der) })
        // A high bit in r gets a zero pad; leading zeros of s are stripped.
        val known = ByteArray(64).also { it[0] = 0x80.toByte(); it[63] = 1 }
        // Sequence length 0x26 = 38 is made of r as 02 21 plus 33 bytes (a 00 pad, 80, then 31
        // zeros) and s as 02 01 01: 2 + 33 + 2 + 1 = 38.
        val expected = byteArrayOf(0x30, 0x26, 0x02, 0x21, 0x00, 0x80.toByte()) + ByteArray(31) + byteArrayOf(0x02, 0x01, 0x01)
        assertArrayEquals(expected, IndexOverflow.rawToDerSignature(known))
    }

    @Test
    fun ecdhKeysAgreeAndInflateAndHash() {
        val a = ecKeyPair()
        val b = ecKeyPair()
        val ab = deriveEcdhAesKey(b.public as ECPublicKey, a.private)
        // Each side pairs its own private key with the other's public key; both results match and
        // are 32 bytes long.
        assertArrayEquals(ab.encoded, deriveEcdhAesKey(a.public as ECPublicKey, b.private).encoded)
        assertEquals(32, ab.encoded.size)

        val text = "JWE payload ".repeat(200).toByteArray()
        // With nowrap true the Deflater writes raw deflate with no zlib header, and that is the
        // form inflate is given.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true).apply { setInput(text); finish() }
        val compressed = ByteArray(4096).let { it.copyOf(deflater.deflate(it)) }
        assertArrayEquals(text, inflate(compressed))

        val file = File.createTempFile("hash", ".bin").apply { writeBytes(text); deleteOnExit() }
        // Hashing the same file twice equals SHA-256 of the text twice over, so the files are
        // hashed as one stream and then base64url-encoded without padding.
        val digest = MessageDigest.getInstance("SHA-256").digest(text + text)
        val expected = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
        assertEquals(expected, IndexOverflow.hashFiles(listOf(file, file)))
    }
}
