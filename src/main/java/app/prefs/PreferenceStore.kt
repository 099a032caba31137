package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key/value settings ("provider-selected-id", "provider-custom-configs",
 * "provider-comfyui-baseurl", "image-engine-selected" ...) and its secret store (API keys and
 * tokens the user enters under Settings, Secrets). TaskRunner kind 17 builds one from the
 * activity; settings jobs read and write it through the settings editors.
 *
 * Secrets live in their own preferences file so that listing them never mixes in settings.
 */
class PreferenceStore(context: Context) {
    private val settings: SharedPreferences =
        context.applicationContext.getSharedPreferences("ralbelix_settings", Context.MODE_PRIVATE)
    private val secrets: SharedPreferences =
        context.applicationContext.getSharedPreferences("ralbelix_secrets", Context.MODE_PRIVATE)

    private val changedKeys = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** The keys of the settings as they are written or removed (the chat re-reads its provider on "provider-*"). */
    val changes: kotlinx.coroutines.flow.SharedFlow<String> = changedKeys

    fun get(key: String): String? = settings.getString(key, null)

    fun put(key: String, value: String) {
        settings.edit().putString(key, value).commit()
        changedKeys.tryEmit(key)
    }

    fun remove(key: String) {
        settings.edit().remove(key).commit()
        changedKeys.tryEmit(key)
    }

    /** Stores [value] under the secret id [id] (e.g. a provider id); both must be non-blank. */
    fun saveSecret(id: String, value: String) {
        require(id.isNotBlank()) { "secret id is blank" }
        require(value.isNotBlank()) { "secret value is blank" }
        secrets.edit().putString(id.trim(), value).commit()
    }

    fun readSecret(id: String): String? = secrets.getString(id, null)

    /** The ids of the stored secrets, sorted; the values are never listed. */
    fun listSecretIds(): List<String> = secrets.all.keys.sorted()

    fun deleteSecret(id: String) {
        secrets.edit().remove(id).commit()
    }

    // DeletePresetCoroutine (the secret delete job) calls the two members above under these names.
    fun listPresets(): List<String> = listSecretIds()
    fun deletePreset(id: String) = deleteSecret(id)
}
