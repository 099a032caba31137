// Stand-in for androidx.lifecycle.ViewModelKt (obfuscated class in a real package)
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class L_2 {
    private L_2() {
    }

    /**
     * viewModelScope: hands on to lifecycle-viewmodel-ktx, so Java callers of this name and Kotlin
     * callers of {@code viewModelScope} share the one scope kept in the view model's tag bag (closed,
     * and its jobs cancelled, when the view model is cleared).
     */
    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
