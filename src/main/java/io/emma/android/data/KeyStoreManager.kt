/*
 * Provides a stable key string for encrypting stored values, backed by an RSA key pair kept in the
 * Android keystore under one fixed alias. getOrCreateSigningKey checks whether the alias exists
 * and then either reads the entry or generates the pair. Both paths return the Base64 text of the
 * entry's certificate encoding, so every call gives the same string while the entry exists.
 * Keystore errors are logged and become null or false instead of propagating.
 */
package io.emma.android.data

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import io.emma.android.utils.EMMALog

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.CertificateEncodingException
import java.security.spec.RSAKeyGenParameterSpec

/**
 * KeyGenParameterSpec, used below, requires API 23.
 */
@TargetApi(Build.VERSION_CODES.M)
internal class KeyStoreManager {
    companion object {

        private const val KEY_SIZE = 1024

        private const val EMMA_ANDROID_MASTER_KEY_ALIAS = "_emma_android_master_key_"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"

        private fun createKeys(): String?  {
            try {
                // Generating with the AndroidKeyStore provider stores the pair under the alias.
                // The returned pair is not used, and the certificate is read back from the store.
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEYSTORE).apply {
                    initialize(KeyGenParameterSpec.Builder(
                        EMMA_ANDROID_MASTER_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    ).apply {
                        setAlgorithmParameterSpec(RSAKeyGenParameterSpec(KEY_SIZE, RSAKeyGenParameterSpec.F4))
                        setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        setDigests(
                            KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA384,
                            KeyProperties.DIGEST_SHA512
                        )
                        setUserAuthenticationRequired(false)
                    }.build())
                }.generateKeyPair()

                return getSigningKey()
            }
            catch (e: Exception) {
                EMMALog.w("KeyStore: Error creating key", e)
            }
            return null
        }

        private fun getPrivateKey(): KeyStore.PrivateKeyEntry? {
            try {
                KeyStore.getInstance(ANDROID_KEYSTORE).apply {
                    // The AndroidKeyStore must be loaded before it can be queried; it takes no
                    // stream or password.
                    load(null)
                }.let { keyStore ->
                    val entry = keyStore.getEntry(EMMA_ANDROID_MASTER_KEY_ALIAS, null) ?: run {
                        EMMALog.w("KeyStore: No key found under alias")
                        return null
                    }

                    // Any other entry type under the alias returns null. Because isSigningKey
                    // still finds the alias, getOrCreateSigningKey then returns null rather than
                    // generating a new pair.
                    if (entry !is KeyStore.PrivateKeyEntry) {
                        EMMALog.w("KeyStore: Not an instance of a PrivateKeyEntry")
                        return null
                    }

                    return entry
                }
            }
            catch (e: Exception) {
                EMMALog.w("KeyStore: Error getting private key", e)
            }
            return null
        }

        @Throws(CertificateEncodingException::class)
        private fun getSigningKey(): String?  {
            // The same entry gives the same certificate encoding on each call, so values encrypted
            // earlier stay decryptable. NO_WRAP keeps the result on one line.
            return getPrivateKey()?.certificate?.let { certificate ->
                Base64.encodeToString(certificate.encoded, Base64.NO_WRAP)
            }
        }

        private fun isSigningKey(): Boolean {
            try {
                KeyStore.getInstance(ANDROID_KEYSTORE).apply {
                    load(null)
                }.let { keyStore ->
                    return keyStore.containsAlias(EMMA_ANDROID_MASTER_KEY_ALIAS)
                }
            }
            catch (e: Exception) {
                EMMALog.w("KeyStore: Error checking if key is signing key", e)
            }
            return false
        }

        @Throws(CertificateEncodingException::class)
        fun getOrCreateSigningKey(): String? {
            return if (isSigningKey()) {
                getSigningKey()
            } else {
                createKeys()
            }
        }
    }
}
