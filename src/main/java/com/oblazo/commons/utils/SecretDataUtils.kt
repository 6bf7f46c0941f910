/*
 * Sets up and uses a hybrid RSA/AES scheme for exchanging keys with a server and decrypting push
 * payloads. getKeyPair is the entry point for the device RSA pair. It reads the AndroidKeyStore
 * entry, falls back to Base64 key strings held by PreferenceUtils, and otherwise calls
 * generateKeys, which on API 23+ creates the pair inside the keystore and below that saves it
 * through setKeyPair. getDeviceSecuredKeys makes a fresh AES key, encrypts the device public key
 * with it, and wraps that AES key with the server RSA key. decryptPush goes the other way: it
 * unwraps an AES key with the device private key, then decrypts the data with it, and each cipher
 * step reports failure as null.
 */
package com.oblazo.commons.utils

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class SecretDataUtils {

    /**
     * Provider name and the single alias used by both generateKeys and getKeyPair, so generation
     * and lookup address the same keystore entry.
     */
    private val ANDROID_KEYSTORE = "AndroidKeyStore"
    private val KEYALIAS = "KEYALIAS"

    private val ALGORITHM_RSA = "RSA"
    /**
     * OAEP transformation shared by encryptRSA and decryptPushRSA; it matches the
     * ENCRYPTION_PADDING_RSA_OAEP the keystore key is limited to in generateKeys.
     */
    private val ALGORITHM_RSA_PADDING_OAEP = "RSA/ECB/OAEPPadding"

    private val ALGORITHM_AES = "AES"
    /**
     * ECB needs no IV, and PKCS7 pads to the next multiple of 16 bytes, always adding at least one
     * byte; for example a 294-byte input becomes 304 bytes.
     */
    private val ALGORITHM_AES_PADDING = "AES/ECB/PKCS7Padding"

    /**
     * Hex alphabet for getRandomString; every character is also a valid Base64 character, which
     * the Base64.decode in getDeviceSecuredKeys relies on.
     */
    private val ALLOWED_CHARACTERS = "0123456789ABCDEF"

    /**
     * AES key from the latest getDeviceSecuredKeys call; each call overwrites it, and no other
     * method in this class reads it.
     */
    private var keyByteArray: ByteArray? = null

    /**
     * function to generate keys with Asymmetric RSA Encryption Algorithm, stored into AndroidKeyStore
     * (or into preferences before API 23)
     */
    private fun generateKeys(context: Context): KeyPair? {
        try {
            Calendar.getInstance()

            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 1)

            val kpg: KeyPairGenerator
            // On API 23+ the pair is generated inside AndroidKeyStore under KEYALIAS, so
            // getKeyPair later finds it by alias. The spec allows only encrypt/decrypt with OAEP,
            // ECB and SHA-256 or SHA-1 digests.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEYSTORE)
                val builder = KeyGenParameterSpec.Builder(
                    KEYALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                builder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setKeySize(2048)
                kpg.initialize(builder.build())
            } else {
                // Older APIs generate the pair in software and persist it through setKeyPair,
                // which is what the preference branch of getKeyPair reads back.
                kpg = KeyPairGenerator.getInstance(ALGORITHM_RSA)
                kpg.initialize(2048, SecureRandom())
                val pair = kpg.genKeyPair()
                setKeyPair(context, pair)
                return pair
            }
            return kpg.genKeyPair()
        } catch (e: Exception) {
            // Any provider or parameter failure yields null, which getKeyPair passes on to its
            // callers.
            e.printStackTrace()
            return null
        }
    }

    /**
     * function to get keys from AndroidKeyStore (both private key and public key)
     */
    fun getKeyPair(context: Context): KeyPair? {
        try {
            val ks = KeyStore.getInstance(ANDROID_KEYSTORE)
            // AndroidKeyStore must be loaded before use; its entries take no password, hence the
            // nulls here and in getKey.
            ks.load(null, null)
            val publicKey: PublicKey
            val key_aux = ks.getKey(KEYALIAS, null)
            // A keystore entry takes priority over stored strings; its public half comes from the
            // certificate the keystore created with the key.
            if (key_aux is PrivateKey) {
                val privateKey = key_aux
                publicKey = ks.getCertificate(KEYALIAS).publicKey
                return KeyPair(publicKey, privateKey)
            } else if (PreferenceUtils.getPrivateKey(context) != null && PreferenceUtils.getPublicKey(context) != null) {

                // Rebuilds the pair from stored Base64 strings: the private key as PKCS#8 DER and
                // the public key as X.509 DER, the encodings that Key.encoded gives for RSA keys
                // in setKeyPair.
                val privateKey = Base64.decode(PreferenceUtils.getPrivateKey(context), Base64.DEFAULT)
                val privateBytes = PKCS8EncodedKeySpec(privateKey)
                val keyFactory = KeyFactory.getInstance(ALGORITHM_RSA)
                val private = keyFactory.generatePrivate(privateBytes)

                val publicKeyString = Base64.decode(PreferenceUtils.getPublicKey(context), Base64.DEFAULT)
                val publicUser = X509EncodedKeySpec(publicKeyString)
                val pub = keyFactory.generatePublic(publicUser)
                return KeyPair(pub, private)
            } else {
                // Nothing is stored yet, so the first call creates the keys and later calls read
                // them back.
                return generateKeys(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Stores each non-null half as Base64 of its encoded bytes; a null pair writes nothing.
     */
    private fun setKeyPair(context: Context, parKey: KeyPair?) {

        val privateKey = parKey?.private
        if (privateKey != null) PreferenceUtils.setPrivateKey(
            context,
            Base64.encodeToString(privateKey.encoded, Base64.DEFAULT)
        )
        val publicKey = parKey?.public
        if (publicKey != null) PreferenceUtils.setPublicKey(
            context,
            Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
        )
    }

    /**
     * function to get private key from KeyPair
     */
    fun getPrivateKey(context: Context): PrivateKey? {
        // Goes through getKeyPair, so this can generate keys when none exist; a failed lookup
        // gives null.
        val keyPair = getKeyPair(context)
        return keyPair?.private
    }

    /**
     * function to get public key from KeyPair
     */
    fun getPublicKey(context: Context): PublicKey? {
        // Same lookup as getPrivateKey, including key generation on first use.
        val keyPair = getKeyPair(context)
        return keyPair?.public
    }

    /**
     * function to init secure process:
     * encrypt device public key with a random AES key, and that AES key with the server public key
     * send encrypted values into an ArrayList of String
     */
    fun getDeviceSecuredKeys(parKey: KeyPair?, publicKeyServerString: String): ArrayList<String>? {
        // The order is fixed: index 0 is the device public key encrypted with AES, and index 1 is
        // that AES key encrypted with the server RSA key.
        val arrayKeys = ArrayList<String>()
        try {
            // Strips the PEM header and footer so that only the Base64 body is left to decode into
            // the X.509 bytes encryptRSA expects.
            val publicKeyServerStringAux = if (publicKeyServerString.contains("-----BEGIN PUBLIC KEY-----") ||
                publicKeyServerString.contains("-----END PUBLIC KEY-----")
            ) {
                publicKeyServerString
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
            } else {
                publicKeyServerString
            }

            val devicePublicKey = parKey?.public
            val devicePrivateKey = parKey?.private

            // 32 hex characters decode as Base64 into 24 bytes (32 × 6 = 192 bits), giving a
            // 192-bit AES key whose randomness is 32 × 4 = 128 bits.
            val randomAESKeyString = getRandomString(32)
            this.keyByteArray = Base64.decode(randomAESKeyString, Base64.DEFAULT)

            // A local val is needed because a mutable property cannot be smart-cast to non-null
            // inside the lambda below.
            val keyByteArrayAux = this.keyByteArray ?: return arrayKeys //retornar lista

            // A null pair or public key leaves this entry out, which makes the final result null.
            val encrypted = devicePublicKey?.encoded?.let { encryptAES(keyByteArrayAux, it) }

            if (encrypted != null) {
                var encriptBase64 = Base64.encodeToString(encrypted, Base64.DEFAULT)
                arrayKeys.add(encriptBase64)
            }

            // After decoding, the server key must be X.509 SubjectPublicKeyInfo bytes, or
            // encryptRSA returns null and the entry is skipped.
            val serverKey = Base64.decode(publicKeyServerStringAux, Base64.DEFAULT)
            val encrypted2 = encryptRSA(serverKey, keyByteArrayAux)
            if (encrypted2 != null) {
                var encriptBase642 = Base64.encodeToString(encrypted2, Base64.DEFAULT)
                arrayKeys.add(encriptBase642)
            }
        } catch (e: Exception) {
            // Exceptions are only logged; the size check below turns a partial list into null.
            Log.e(TAG, "exception getDeviceSecuredKeys: ${e.localizedMessage}")
            e.printStackTrace()
        }

        // Both entries are required, so a list with zero or one element returns null.
        return if (arrayKeys.size == 2) arrayKeys else null
    }

    /**
     * function to decrypt push data: the AES key is decrypted with the device private key,
     * then the data with that AES key
     */
    fun decryptPush(parKeyPrivate: PrivateKey?, securedKey: String, securedData: String): String? {
        try {
            // securedKey is Base64 RSA-OAEP ciphertext of the AES key; a null result here skips
            // the AES step.
            val decryptAESKey = decryptPushRSA(parKeyPrivate, securedKey)

            val decryptAesKeyAndAuthKeyAndID =
                decryptAESKey?.let {
                    val cypheredAuthKeyandID = Base64.decode(securedData, Base64.DEFAULT)
                    // securedData is Base64 AES/ECB ciphertext, and the decrypted key must be 16,
                    // 24 or 32 bytes for the AES init to succeed.
                    decryptAES(it, cypheredAuthKeyandID)
                }

            return if (decryptAesKeyAndAuthKeyAndID != null) {
                // The plaintext is read as UTF-8 text.
                String(decryptAesKeyAndAuthKeyAndID, Charsets.UTF_8)
            } else {
                null
            }

        } catch (e: java.lang.Exception) {
            Log.e(TAG, "decryptPush  Exception:  ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }


    /**
     * Unwraps the AES key with the device private key; any failure in init or doFinal is logged
     * and returned as null.
     */
    private fun decryptPushRSA(privateKey: PrivateKey?, securedKey: String): ByteArray? {
        try {
            val cipher = Cipher.getInstance(ALGORITHM_RSA_PADDING_OAEP)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            return cipher.doFinal(Base64.decode(securedKey, Base64.DEFAULT))
        } catch (e: Exception) {
            Log.e(TAG, "decryptPushRSA: ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }


    /**
     * function to encrypt data with RSA algorithm (used for encrypt random AES key with the server public key)
     */
    private fun encryptRSA(publicKey: ByteArray, plainText: ByteArray): ByteArray? {
        try {
            // publicKey must parse as X.509 SubjectPublicKeyInfo DER, otherwise generatePublic
            // throws and null is returned.
            val keySpec = X509EncodedKeySpec(publicKey)
            val keyFactory = KeyFactory.getInstance(ALGORITHM_RSA)
            val pubRSA = keyFactory.generatePublic(keySpec)

            val cipher = Cipher.getInstance(ALGORITHM_RSA_PADDING_OAEP)
            cipher.init(Cipher.ENCRYPT_MODE, pubRSA)

            return cipher.doFinal(plainText)
        } catch (e: Exception) {
            Log.e(TAG, "encryptRSA: ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * function to encrypt data with AES algorithm (used for encrypt the device public key with random AES key)
     */
    private fun encryptAES(randomAESKey: ByteArray, plainText: ByteArray): ByteArray? {
        try {
            // SecretKeySpec takes any length, but cipher.init rejects AES keys that are not 16, 24
            // or 32 bytes, and that failure surfaces as null.
            val keySpecAES = SecretKeySpec(randomAESKey, ALGORITHM_AES)
            val cipher = Cipher.getInstance(ALGORITHM_AES_PADDING)

            cipher.init(Cipher.ENCRYPT_MODE, keySpecAES)
            return cipher.doFinal(plainText)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "encryptAES: ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }

    /**
     * function to decrypt data with AES algorithm (used for decrypt push info)
     */
    private fun decryptAES(randomAESKey: ByteArray, encryptedText: ByteArray): ByteArray? {
        try {
            // Uses the same transformation as encryptAES, so only data encrypted that way with the
            // same key decrypts.
            val keySpecAES = SecretKeySpec(randomAESKey, ALGORITHM_AES)
            val cipher = Cipher.getInstance(ALGORITHM_AES_PADDING)
            cipher.init(Cipher.DECRYPT_MODE, keySpecAES)
            return cipher.doFinal(encryptedText)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "decryptAES: ${e.localizedMessage}")
            e.printStackTrace()
        }
        return null
    }


    /**
     * function to get random characters for generate AES random key
     */
    private fun getRandomString(sizeOfRandomString: Int): String? {
        // Each character is drawn on its own from SecureRandom; a size of zero gives an empty
        // string, and the result is never null despite the nullable type.
        val random = SecureRandom()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString)
            sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }

    companion object {
        /**
         * Log tag for every error logged in this class.
         */
        private const val TAG = "[IND]SecretDataUtils"
    }
}
