/*
 * Keeps SDK state in one private SharedPreferences file and keeps serialized objects as separate
 * files under the app's files directory through FileManager. Three string keys hold personal data.
 * Writes to them are encrypted with CryptoManager using a key from KeyStoreManager, and reads
 * decrypt them. A concurrent map holds the plain values so that later reads skip decryption.
 * Property initializers create the preferences handle and the key before the init block re-saves
 * any of those keys still stored in plain text. Notifications are stored as a bracketed byte-list
 * string, and push options are written on a single background thread.
 */
package io.emma.android.data

import android.content.Context
import android.content.SharedPreferences

import io.emma.android.model.EMMAPushOptions
import io.emma.android.model.internal.EMMANotification
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAParcelableUtils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

internal class EMMADataStoreController(private val context: Context) {

    private val kEMMAFilesName = "kEMMAFilesName"

    /**
     * Only these keys pass through encryption and piiCache; every other key is read and written as
     * it is.
     */
    private val piiStringKeysToEncrypt = arrayListOf(
        "eMMa_User_Mail",
        "eMMa_UserID",
        "eMMa_Internal_Data"
    )

    /**
     * Holds the plain values of the PII keys, so each one is decrypted at most once until reset
     * clears the map. It is a concurrent map, so it can be read and written from several threads
     * without extra locking.
     */
    private val piiCache = ConcurrentHashMap<String, String>()

    private val saveExecutor = Executors.newSingleThreadExecutor()

    val sharedPreferences: SharedPreferences = this.context.getSharedPreferences(kEMMAFilesName, Context.MODE_PRIVATE)

    /**
     * Null when the keystore cannot supply a key. In that case PII values are written in plain
     * text, and values that are already encrypted cannot be read back.
     */
    private val encryptionKey = generateEncryptionKey()

    fun loadInternalID(): Boolean {
        // A missing ID reads as -1 here, so only a stored positive ID counts as loaded; 0 or a
        // negative value counts as absent.
        return getIntValueFromKey("eMMa_Internal_ID", -1) > 0
    }

    fun getInternalID(): Int {
        // Unlike loadInternalID, a missing ID reads as 0 here.
        return getIntValueFromKey("eMMa_Internal_ID", 0)
    }

    fun saveInternalID(id: Int) {
        applyIntValueToKey("eMMa_Internal_ID", id)
    }

    val internalUserInfo: String
        get() = getStringValueFromKey("eMMa_Internal_Data")

    fun saveInternalData(internalData: JSONObject?) {
        if (internalData == null) {
            return
        }

        // Merges into the stored object instead of replacing it. With stored {"a":1,"b":2} and
        // input {"b":3}, the saved object is {"a":1,"b":3}. The read goes through the decrypting
        // getter and the write through the encrypting setter.
        getStringValueFromKey("eMMa_Internal_Data").let { currentInternalDataString ->
            try {
                val currentInternalData = if (currentInternalDataString.isNotEmpty()) {
                    JSONObject(currentInternalDataString)
                } else {
                    JSONObject()
                }

                with(internalData.keys()) {
                    forEach { key ->
                        internalData.opt(key).let { value ->
                            currentInternalData.putOpt(key, value)
                        }
                    }
                }

                applyStringValueToKey("eMMa_Internal_Data", currentInternalData.toString())
            }
            catch (e: JSONException) {
                // Stored text that is not valid JSON aborts the merge and leaves the stored value
                // unchanged.
                EMMALog.e(e.message)
            }
        }
    }

    fun saveSessionTimeData(average: Float, numSessions: Int) {
        // These are two separate apply calls, so the pair is not written as one atomic edit.
        applyFloatValueToKey("kAverageSessionTime_1", average)
        applyIntValueToKey("kNumSessions_1", numSessions)
    }

    fun getInstallAttrCampaign(): String {
        return getStringValueFromKey("EMMA_preference_attr_campaign")
    }

    fun saveInstallAttrCampaign(installAttrCampaign: String?) {
        // Bypasses applyStringValueToKey and accepts null. putString with null removes the key, so
        // later reads return the empty default.
        this.sharedPreferences.edit().let { editor ->
            editor.putString("EMMA_preference_attr_campaign", installAttrCampaign)
            editor.apply()
        }
    }

    val pushOptions: EMMAPushOptions
        get() {
            // Reads the file that savePushOptions writes on the background executor, so a read
            // made straight after saving can still find the previous file.
            return loadObject("EMMA_push_options") as EMMAPushOptions
        }

    fun savePushOptions(pushOptions: EMMAPushOptions) {
        saveObjectInNewThread("EMMA_push_options", pushOptions)
    }

    fun reset() {
        // Preferences and piiCache are cleared. Objects under filesDir remain.
        piiCache.clear()
        sharedPreferences.edit().clear().apply()
    }

    fun loadObject(fileName: String): Any? {
        // Returns null when the file is missing or cannot be deserialized; FileManager deletes
        // files it cannot read.
        return FileManager.loadObject(context.filesDir, fileName)
    }

    fun saveObject(fileName: String, `object`: Any?) {
        FileManager.saveObject(context.filesDir, fileName, `object`)
    }

    private fun removeFile(fileName: String) {
        FileManager.removeFile(context.filesDir, fileName)
    }

    /**
    * Gets the encryption key
    *
    * @return The encryption key
    */
    private fun generateEncryptionKey() : String? {
        return try {
            // Returns the Base64 text of the keystore certificate and creates the key pair on
            // first use. CryptoManager uses this string as its password.
            KeyStoreManager.getOrCreateSigningKey()
        } catch (t: Throwable) {
            EMMALog.w("Error getting encryption key", t)
            null
        }
    }

    /**
    * Indicates if a text is encrypted or not
    *
    * @param text The text to be evaluated
    * @return A boolean indicating if the text is encrypted
    */
    private fun isEncryptedText(text: String): Boolean {
        // Matches the '[b1, b2, ...]' form that CryptoManager.encrypt produces. A plain value that
        // starts with '[' and ends with ']' is also taken as encrypted and sent to decryption.
        return text.startsWith("[")
            && text.endsWith("]")
    }

    /**
    * Encrypts the stored PII string values that are still in plain text
    */
    private fun migrateStringPiiKeys() {
        var numEncryptedPreferences = 0

        piiStringKeysToEncrypt.forEach { key ->
            sharedPreferences.getString(key, null)?.let { value ->
                if (!isEncryptedText(value)) {
                    // Re-saving through applyStringValueToKey encrypts the value in place and
                    // fills piiCache. The count also includes values whose encryption failed and
                    // that were stored plain again.
                    numEncryptedPreferences++
                    applyStringValueToKey(key, value)
                }
            }
        }

        EMMALog.d("Migrated PII keys to encrypt preferences: $numEncryptedPreferences")
    }

    init {
        // Declared after the properties, so sharedPreferences and encryptionKey are already set
        // when this runs. Every new instance repeats the scan.
        migrateStringPiiKeys()
    }

    private fun getByteArrayValueFromKey(key: String): ByteArray {
        // Parses the contentToString form written by applyByteArrayValueToKey: "[1, -2, 3]" gives
        // bytes 1, -2 and 3. "[]" leaves one empty piece, which dropLastWhile removes, so the
        // result is an empty array. A missing key also gives an empty array.
        return context.getSharedPreferences(kEMMAFilesName, Context.MODE_PRIVATE).getString(key, null)?.let { stringValue ->
            stringValue.substring(1, stringValue.length - 1).split(", ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .map { it.toByte() }
                .toByteArray()
        } ?: byteArrayOf()
    }

    fun getBooleanValueFromKey(key: String?, defaultValue: Boolean?): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue ?: false)
    }

    @JvmOverloads
    fun getStringValueFromKey(key: String, defaultValue: String? = null): String {
        (defaultValue ?: "").let { default ->
            if (piiStringKeysToEncrypt.contains(key)) {
                // Checks the cache first; a hit returns the plain value without touching
                // preferences or the keystore.
                piiCache[key]?.let { value ->
                    return value
                } ?: run {
                    // A value stored in plain text is cached and returned as it is. It stays plain
                    // in preferences until the next construction migrates it.
                    sharedPreferences.getString(key, null)?.let { preferenceValue ->
                        if (!isEncryptedText(preferenceValue)) {
                            piiCache[key] = preferenceValue
                            return preferenceValue
                        }

                        encryptionKey?.let { k ->
                            try {
                                // If decryption fails, by a null result or an exception, the code
                                // deletes the stored value and returns the default, so the next
                                // read sees the key as absent.
                                CryptoManager.decrypt(preferenceValue, k)?.let { decryptedValue ->
                                    piiCache[key] = decryptedValue
                                    return decryptedValue
                                }
                            }
                            catch (t: Throwable) {
                                EMMALog.w("Error decrypting value:", t)
                            }

                            sharedPreferences.edit().remove(key).apply()
                            EMMALog.w("Error decrypting value, removing key $key")
                        } ?: run {
                            // Without a key, the encrypted value is kept in preferences, but the
                            // default is returned.
                            EMMALog.w("Encryption key is null")
                        }
                    }

                    // Reached for a missing key, after a failed value is removed, or when the key
                    // is null; nothing is cached in these cases.
                    return default
                }
            }

            // On the non-PII path, a missing key with a null default yields the empty string.
            return sharedPreferences.getString(key, default) ?: default
        }
    }

    fun getIntValueFromKey(key: String?, defaultValue: Int? = -1): Int {
        return sharedPreferences.getInt(key, defaultValue ?: -1)
    }

    fun getNotificationData(): EMMANotification? {
        return try {
            // An empty array means no notification is stored, so the method returns null instead
            // of trying to unmarshall it.
            getByteArrayValueFromKey("EMMANotification").let { value ->
                if (value.isEmpty()) {
                    return null
                }

                EMMAParcelableUtils.unMarshall(value, EMMANotification.CREATOR)
            }
        }
        catch (e: Exception) {
            EMMALog.e("Error recovering serialized notification", e)
            null
        }
    }

    fun existKey(key: String?): Boolean {
        return sharedPreferences.contains(key)
    }

    fun saveNotificationData(notification: EMMANotification?) {
        try {
            // Marks a push as pending and clears the open-interface flag each time a notification
            // is stored. If marshalling throws, none of the three writes happen.
            applyByteArrayValueToKey("EMMANotification", EMMAParcelableUtils.marshall(notification))
            applyBooleanValueToKey("EMMAPushPending", true)
            applyBooleanValueToKey("kEMMAPushOpenInterfacePending", false)
        }
        catch (e: Exception) {
            EMMALog.e("Error saving serialized notification", e)
        }
    }

    fun getFloatValueFromKey(key: String?, defaultValue: Float? = 0F): Float {
        return this.sharedPreferences.getFloat(key, defaultValue ?: 0F)
    }

    fun getLongValueFromKey(key: String?, defaultValue: Long? = 0L): Long {
        return this.sharedPreferences.getLong(key, defaultValue ?: 0)
    }

    fun applyBooleanValueToKey(key: String?, value: Boolean) {
        this.sharedPreferences.edit().let { editor ->
            editor.putBoolean(key, value)
            editor.apply()
        }
    }

    fun applyByteArrayValueToKey(key: String?, value: ByteArray?) {
        this.sharedPreferences.edit().let { editor ->
            editor.putString(key, value.contentToString())
            editor.apply()
        }
    }

    fun applyFloatValueToKey(key: String?, value: Float) {
        this.sharedPreferences.edit().let { editor ->
            editor.putFloat(key, value)
            editor.apply()
        }
    }

    fun applyIntValueToKey(key: String?, value: Int) {
        this.sharedPreferences.edit().let { editor ->
            editor.putInt(key, value)
            editor.apply()
        }
    }

    fun applyLongValueToKey(key: String?, value: Long) {
        this.sharedPreferences.edit().let { editor ->
            editor.putLong(key, value)
            editor.apply()
        }
    }

    fun applyStringValueToKey(key: String, value: String) {
        @Suppress("NAME_SHADOWING") var value = value

        if (piiStringKeysToEncrypt.contains(key)) {
            // The cache receives the plain value before encryption, so reads in this process do
            // not depend on decryption.
            piiCache[key] = value

            val encryptionKey = this.encryptionKey
            if (encryptionKey != null) {
                try {
                    // If encrypt returns null or throws, the value stays plain and is stored
                    // unencrypted; the migration at the next construction retries it.
                    CryptoManager.encrypt(value, encryptionKey)?.let { encryptedValue ->
                        value = encryptedValue
                    }
                }
                catch (t: Throwable) {
                    EMMALog.w("Error encrypting value", t)
                }
            } else {
                EMMALog.w("Encryption key is null")
            }
        }

        this.sharedPreferences.edit().let { editor ->
            editor.putString(key, value)
            editor.apply()
        }
    }

    /**
    * Saves an object in a new thread
    *
    * @param fileName File name
    * @param object The object to be saved
    */
    private fun saveObjectInNewThread(fileName: String, `object`: Any) {
        // Saves run one at a time on a single background thread, in the order they were requested.
        saveExecutor.execute {
            saveObject(fileName, `object`)
        }
    }
}
