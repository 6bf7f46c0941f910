package io.emma.android.data

import io.emma.android.utils.EMMALog

import java.nio.charset.StandardCharsets
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Static helpers that encrypt and decrypt strings with a key derived from a password string.
 * Cipher text travels as the bracketed decimal byte list that Arrays.toString produces.
 */
internal class CryptoManager {
    companion object {
        private const val KEY_ITERATION_COUNT = 1000
        private const val KEY_SIZE = 1024

        /**
        * Cryptographic salt
        */
        private const val SALT = "6pzPT&y9"

        /**
         * Initialization vector to be used in the cryptographic process
         */
        private const val IV = "34h*bYoDtkE%xQQ_"

        /**
         * Performs a cryptographic process
         *
         * @param mode Mode of operation
         * @param key Cryptographic key
         * @param bytes Bytes to be processed
         * @return The data processed
         */
        private fun doCrypt(mode: Int, key: String, bytes: ByteArray): ByteArray? {
            // Any failure yields null instead of an exception. This covers an unavailable
            // algorithm and a bad padding on decrypt with a different key string.
            return try {
                val salt = SALT.toByteArray(StandardCharsets.UTF_8)
                val iv = IV.toByteArray(StandardCharsets.UTF_8)

                // The same key string, salt and iteration count always derive the same secret. A
                // value therefore decrypts only with the exact key string that encrypted it.
                val pbeKeySpec = PBEKeySpec(key.toCharArray(), salt, KEY_ITERATION_COUNT, KEY_SIZE)
                val ivSpec = IvParameterSpec(iv)

                val factory = SecretKeyFactory.getInstance("PBFOzlvZP8Nvj505EzmBGD-SJW-IcscIXI")
                val secretKey = factory.generateSecret(pbeKeySpec)

                // Only the derived key bytes are kept. They are rewrapped as a plain AES key for
                // the cipher below.
                val secret = SecretKeySpec(secretKey.encoded, "AES")

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(mode, secret, ivSpec)

                cipher.doFinal(bytes)
            }
            catch (t: Throwable) {
                EMMALog.w("Error performing crypt operation", t)
                null
            }
        }

        /**
         * Returns an array from a string converting directly to bytes
         *
         * @param cipherText A string separated by commas representing a set of bytes
         * @return An array of bytes
         */
        private fun parseCipherText(cipherText: String) = try {
            // This drops the first and last characters (the brackets), then splits on commas with
            // any surrounding spaces. For example, "[12, -3]" gives bytes 12 and -3. An entry
            // outside -128..127, "[]" or a string shorter than two characters throws and yields
            // null.
            cipherText
                .substring(1, cipherText.length - 1)
                .trim()
                .split("\\s*,\\s*".toRegex())
                .map { it.toByte() }
                .toByteArray()
        }
        catch (t: Throwable) {
            EMMALog.w("Error parsing cipher text", t)
            null
        }

        /**
         * Returns decrypted text
         *
         * @param cipherText Ciphered text with the format '[byteA, byteB, ...]'
         * @param key Cryptographic key to be used to decrypt the data
         * @return The string decrypted
         */
        fun decrypt(cipherText: String, key: String): String? {
            // A null from parsing or from decrypting is passed through as null.
            return parseCipherText(cipherText)?.let { bytes ->
                doCrypt(Cipher.DECRYPT_MODE, key, bytes)?.let { String(it, StandardCharsets.UTF_8) }
            }
        }

        /**
         * Returns encrypted text
         *
         * @param plainText Plain text to be encrypted
         * @param key Cryptographic key to be used to encrypt the data
         * @return The string in the format '[byteA, byteB, byteC, ...]'
         */
        fun encrypt(plainText: String, key: String): String? {
            val bytes = plainText.toByteArray(StandardCharsets.UTF_8)

            // Produces "[b0, b1, ...]" with signed bytes, the form parseCipherText reads back.
            return doCrypt(Cipher.ENCRYPT_MODE, key, bytes)?.let { Arrays.toString(it) }
        }
    }
}
