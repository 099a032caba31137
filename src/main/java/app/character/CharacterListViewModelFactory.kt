package app.character

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.charactercard.StorageFacade
import kotlinx.coroutines.flow.MutableStateFlow

/** Builds the character list's view model on the app's storage and its import signal (AppPreferences.tick). */
class CharacterListViewModelFactory(
    private val repository: StorageFacade,
    private val importedCardSignal: MutableStateFlow<*>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(CharacterListViewModel::class.java)) { "unknown view model $modelClass" }
        @Suppress("UNCHECKED_CAST")
        return modelClass.cast(CharacterListViewModel(repository, importedCardSignal as MutableStateFlow<Long>))!!
    }
}
