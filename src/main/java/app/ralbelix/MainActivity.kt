package app.ralbelix

import app.charactercard.CardFieldExtractor
import common.AppResources
import locale.LocaleHelper
import util.getFileName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import main.AppPreferences
import main.MainScreenContent

class MainActivity : ComponentActivity() {

    val viewModel: AppPreferences by lazy {
        ViewModelProvider(this)[AppPreferences::class.java]
    }

    val importer = CardFieldExtractor()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase))
        // Assigned after super so the stored resources come from the locale-wrapped context.
        AppResources.instance = resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MainScreenContent(viewModel = viewModel)
        }

        handleIntent(intent)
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
                importCharacter(uri)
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
            avatarBytes = bytes,
            originalFileName = fileName,
        )

        viewModel.themeMode.value = viewModel.themeMode.value.toLong() + 1L
        return candidateCard.name
    }
}
