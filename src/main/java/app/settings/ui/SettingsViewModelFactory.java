/*
 * Keeps the nine dependencies a SettingsViewModel needs and builds a new view model in create each
 * time a matching class is requested. The five flows are passed on in the order they were
 * received, and SettingsViewModel hands them in that same order to ThemeSettings.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.charactercard.StorageFacade;
import app.charactercard.AppPrefs;
import app.prefs.PreferenceStore;
import app.ralbelix.core.provider.ProviderRegistry;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final AppPrefs appPreferences;
    public final kotlinx.coroutines.flow.MutableStateFlow chatBubbleAlphaFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow chatFontSizeSpFlow;
    public final StorageFacade dataStore;
    public final kotlinx.coroutines.flow.MutableStateFlow interfaceStyleFlow;
    public final ProviderRegistry providerRegistry;
    public final PreferenceStore secretStore;
    public final kotlinx.coroutines.flow.MutableStateFlow themeAccentFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow themeModeFlow;

    public SettingsViewModelFactory(StorageFacade apiHolder, ProviderRegistry providerRegistry, PreferenceStore chatRepositoryScope, AppPrefs appPrefs, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5) {
        this.dataStore = apiHolder;
        this.providerRegistry = providerRegistry;
        this.secretStore = chatRepositoryScope;
        this.appPreferences = appPrefs;
        this.themeModeFlow = mutableStateFlow;
        this.themeAccentFlow = mutableStateFlow2;
        this.chatBubbleAlphaFlow = mutableStateFlow3;
        this.chatFontSizeSpFlow = mutableStateFlow4;
        this.interfaceStyleFlow = mutableStateFlow5;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom accepts SettingsViewModel and any of its supertypes, such as ViewModel
        // itself; any other class gets an IllegalArgumentException whose message ends with the
        // class name.
        if (cls.isAssignableFrom(SettingsViewModel.class)) {
            return new SettingsViewModel(this.dataStore, this.providerRegistry, this.secretStore, this.appPreferences, this.themeModeFlow, this.themeAccentFlow, this.chatBubbleAlphaFlow, this.chatFontSizeSpFlow, this.interfaceStyleFlow);
        }
        throw new IllegalArgumentException("未知 ViewModel 类型：" + cls.getName());
    }
}
