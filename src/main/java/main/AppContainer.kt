package main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ralbelix.MainActivity
import preset.TaskRunner

/** The app graph (AppPreferences, built by TaskRunner kind 17) under AppRoot's name. */
typealias AppContainer = AppPreferences

/** The composition local under which MainScreenContent provides the graph (ProviderHolder.PROVIDER_KEY). */
object AppLocals {
    @JvmStatic
    val container get() = ProviderHolder.PROVIDER_KEY
}

// AppRoot's names for the graph's parts (same objects, named by what AppRoot hands them to).
val AppPreferences.repository get() = store
val AppPreferences.providers get() = dataStore
val AppPreferences.chats get() = cache
val AppPreferences.characters get() = fontLoader
val AppPreferences.extensions get() = fileSystem
val AppPreferences.scripts get() = fileRepository
val AppPreferences.scriptRuntime get() = fileSystem
/** The script runtime's event dispatcher (one per extension host): the chat view model sets itself as its listener. */
val app.ralbelix.core.extension.ExtensionHost.permissions: app.script.ForwardingEventDispatcher
    get() = synchronized(scriptEvents) { scriptEvents.getOrPut(this) { app.script.ForwardingEventDispatcher(0) } }
private val scriptEvents = java.util.WeakHashMap<app.ralbelix.core.extension.ExtensionHost, app.script.ForwardingEventDispatcher>()
val AppPreferences.scriptRegistry get() = settings
val AppPreferences.preferences get() = prefs
val AppPreferences.updateClient get() = loader
/** The list-refresh counter the character list watches (bumped after an import). */
val AppPreferences.chatSetting get() = tick
val AppPreferences.themeSetting get() = themeMode
val AppPreferences.fontSetting get() = accent
val AppPreferences.languageSetting get() = alpha
val AppPreferences.layoutSetting get() = fontSize
val AppPreferences.colorSetting get() = interfaceStyle

/**
 * MainActivity's view-model factory: builds the app graph from the activity (TaskRunner kind 17: storage under
 * filesDir/st-data, the providers on one OkHttp client, the extension host ...), once per activity store.
 */
class AppGraphFactory(private val activity: MainActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(AppPreferences::class.java)) { "unknown view model $modelClass" }
        return modelClass.cast(TaskRunner(17, activity).invoke())!!
    }
}
