package app.ralbelix

import app.charactercard.CardFieldExtractor
import app.ralbelix.core.model.copy
import common.AppResources
import E1.LocaleWrapper
import guide.ComposeHelpers.getFileName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import main.AppGraphFactory
import main.AppPreferences
import main.MainScreenContent

class MainActivity : ComponentActivity() {

    val viewModel: AppPreferences by lazy {
        ViewModelProvider(this, AppGraphFactory(this))[AppPreferences::class.java]
    }

    val importer = CardFieldExtractor()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
        // Assigned after super so the stored resources come from the locale-wrapped context.
        AppResources.instance = resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kind 1 provides the view model (the app graph) and composes the themed app root inside it.
        androidx.activity.compose.ComposeHost.setContent(this, null, MainScreenContent(this, 1))

        // Only a fresh start handles the launch intent; a recreate (language change, rotation) would import it again.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see this one, not the launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) return

        val uri: Uri? = when (intent.action) {
            Intent.ACTION_VIEW -> intent.data
            Intent.ACTION_SEND -> intent.getParcelableExtra(Intent.EXTRA_STREAM)
            else -> null
        }

        uri?.let {
            // Runs in lifecycleScope, so the import is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                // A file that can't be read or parsed is reported, not left to crash the app.
                runCatching { importCharacter(uri) }
                    .onSuccess { name -> Toast.makeText(this@MainActivity, getString(R.string.library_import_success) + ": " + name, Toast.LENGTH_SHORT).show() }
                    .onFailure { e -> Toast.makeText(this@MainActivity, e.message ?: getString(R.string.main_import_error), Toast.LENGTH_LONG).show() }
            }
        }
    }

    suspend fun importCharacter(uri: Uri): String {
        // The whole file is read into memory; the same bytes are also saved as the avatar.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalStateException(getString(R.string.main_import_error))

        val fileName = getFileName(this, uri)
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "imported_character"

        var candidateCard = importer.extract(
            fileName = fileName,
            bytes = bytes,
        )
        val characterStore = viewModel.store
        val existingIds =
            characterStore.loadAllCharacters().map { summary -> summary.id }.toSet()

        // A blank or placeholder id gets a fresh full UUID; a clashing id keeps its text plus
        // eight UUID characters, e.g. "alice" becomes "alice_" plus eight characters.
        candidateCard = if (candidateCard.id.isNotBlank() && candidateCard.id != "imported_character") {
            if (candidateCard.id in existingIds) {
                candidateCard.copy(id = "${candidateCard.id}_${java.util.UUID.randomUUID().toString().take(8)}")
            } else {
                candidateCard
            }
        } else {
            candidateCard.copy(id = "char_${java.util.UUID.randomUUID()}")
        }
        characterStore.saveCharacter(
            candidateCard,
            image = bytes,
            fileName = fileName,
        )

        // Tells the character list (it watches tick) to reload.
        viewModel.tick.value = (viewModel.tick.value as Long) + 1L
        return candidateCard.name
    }

    companion object {
        /** Read by the decompiled callers before they use the activity (class initialisation); carries no flags. */
        const val NO_FLAGS = 0

        /** importCharacter in the static form main.CharacterCardContinuation re-enters it. */
        @JvmStatic suspend fun importCharacter(activity: MainActivity, uri: Uri): String = activity.importCharacter(uri)
    }
}
