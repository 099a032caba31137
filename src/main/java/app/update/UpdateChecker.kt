package app.update

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charactercard.AppPrefs
import app.script.DispatchFunction
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The update view model (AppRoot's update dialog, the settings' about section): checks the update server for a
 * newer release of [currentVersion] and downloads its APK. Built by app.creation.flow.ViewModelFactory kind 1.
 */
class UpdateChecker(
    context: Context,
    @JvmField val client: UpdateClient,
    @JvmField val appPrefs: AppPrefs,
    @JvmField val currentVersion: String,
) : ViewModel() {
    private val appContext: Context = context.applicationContext

    @JvmField
    val state = MutableStateFlow(
        UpdateState(false, null, false, null, appPrefs.prefs.getBoolean("auto_update_check", true), 0f, false)
    )

    /** Set once the automatic check at start has run (AutoUpdateCheck). */
    @JvmField
    var autoCheckStarted = false

    private var checkJob: Job? = null
    private var downloadJob: Job? = null

    /** Where the files come from: the mirror in preference update_mirror first (if set), then GitHub. */
    fun sources(): List<CreationScreenComposables> =
        CreationScreenComposables.sources(appPrefs.prefs.getString("update_mirror", "") ?: "")

    /** Starts a check unless one runs. */
    fun checkForUpdates() {
        if (checkJob?.isActive == true) return
        checkJob = viewModelScope.launch(block = UpdateCheckRunner(this, null))
    }

    /** The settings' "check now" button. */
    fun checkNow() = checkForUpdates()

    fun setAutoCheckEnabled(enabled: Boolean) {
        appPrefs.prefs.edit().putBoolean("auto_update_check", enabled).apply()
        state.update { UpdateState.copy(it, false, null, false, null, enabled, 0f, false, 0b1101111) }
    }

    /** The check itself: fetches the releases, keeps the newest one of this channel when it is newer than ours. */
    suspend fun runCheck() {
        state.update { UpdateState(true, null, false, null, it.autoCheckEnabled, 0f, false) }
        try {
            @Suppress("UNCHECKED_CAST")
            val fetch = ReleaseFetcher(sources(), client, null) as suspend CoroutineScope.() -> Any?
            val release = withContext(Dispatchers.IO, fetch) as ReleaseInfo?
            val newer = release != null && compareVersions(release.version, currentVersion) > 0
            val info = if (newer) UpdateInfo(release!!.version, release.notes, release.size, release) else null
            state.update { UpdateState(false, info, false, null, it.autoCheckEnabled, 0f, !newer) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            state.update { UpdateState(false, it.update, false, e.message ?: e.toString(), it.autoCheckEnabled, 0f, false) }
        }
    }

    /** Downloads the offered APK (progress into state) and hands it to the package installer. */
    fun downloadAndInstall() {
        val update = state.value.update ?: return
        if (downloadJob?.isActive == true) return
        downloadJob = viewModelScope.launch {
            state.update { UpdateState.copy(it, false, null, true, null, false, 0f, false, 0b1010011) }
            try {
                val file = File(appContext.cacheDir, "updates/ralbelix-${update.version}.apk")
                @Suppress("UNCHECKED_CAST")
                val download = ApkDownloader(file, sources(), update.release, client, DispatchFunction(19, this@UpdateChecker), null)
                    as suspend CoroutineScope.() -> Any?
                val apk = withContext(Dispatchers.IO, download) as File
                state.update { UpdateState.copy(it, false, null, false, null, false, 1f, false, 0b1010011) }
                install(apk)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { UpdateState.copy(it, false, null, false, e.message ?: e.toString(), false, 0f, false, 0b1010011) }
            }
        }
    }

    private fun install(apk: File) {
        val uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        appContext.startActivity(intent)
    }

    companion object {
        /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a leading v and a "-suffix" are ignored. */
        @JvmStatic
        fun compareVersions(a: String, b: String): Int {
            fun parts(v: String) = v.trim().removePrefix("v").removePrefix("V").substringBefore('-')
                .split('.').map { it.toIntOrNull() ?: 0 }
            val x = parts(a)
            val y = parts(b)
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}

/** The update check as a coroutine body (AutoUpdateCheck and checkForUpdates launch it). */
class UpdateCheckRunner(
    @JvmField val checker: UpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checker.runCheck()
}
