/*
 * A ViewModel that holds the app's injected stores and services and exposes appearance settings as
 * state flows. The constructor seeds those flows once from the SharedPreferences inside AppPrefs.
 * Theme mode and accent are stored as enum names and parsed back, falling back to System and Warm
 * when a name is missing or matches no constant. Bubble alpha, interface style and chat font size
 * are read with their own defaults. Nothing in the shown code writes the flows back to
 * preferences.
 */
package main;

import android.content.SharedPreferences;

import app.ralbelix.core.extension.ExtensionHost;

import app.charactercard.AppPrefs;
import app.charactercard.StorageFacade;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.MutableStateFlowKt;

import guide.ComposeHelpers;

import app.instruct.ExtensionStorage;

import kotlin.Result.Failure;
import kotlin.ResultKt;

import material.ColorScheme2;

import app.ralbelix.core.provider.ProviderRegistry;

import app.prefs.PreferenceStore;

import ranges.ArrowIcons;

import app.script.ExtensionStore;
import app.script.PermissionStore;
import app.script.LocalApiRouter;

import theme.AppTheme;
import theme.PaletteStyle;
import theme.ThemeMode2;

import app.update.UpdateClient;

public final class AppPreferences extends androidx.lifecycle.ViewModel {
    public static final Companion Companion = new Companion();

    /** The companion of the app graph (read only for its class initialisation, TaskRunner 17). */
    public static final class Companion {
    }
    /**
     * Source of the SharedPreferences that the constructor reads the initial appearance values
     * from.
     */
    public final AppPrefs prefs;
    public final StorageFacade store;
    public final MutableStateFlow themeMode;
    public final MutableStateFlow accent;
    public final MutableStateFlow alpha;
    public final MutableStateFlow interfaceStyle;
    public final MutableStateFlow fontSize;
    /**
     * A Long counter flow that starts at 0 and is not read from preferences.
     */
    public final MutableStateFlow tick;
    public final ExtensionStore settings;
    public final ExtensionHost fileSystem;
    /** The extension runtime (the chat panel reads its pages' WebViews from it): the same host as fileSystem. */
    public final ExtensionHost runtime;
    public final PermissionStore fileRepository;
    public final LocalApiRouter themeRepository;
    public final PreferenceStore cache;
    public final ProviderRegistry dataStore;
    public final ExtensionStorage fontLoader;
    public final UpdateClient loader;

    public AppPreferences(StorageFacade storageFacade, ProviderRegistry providerRegistry, PreferenceStore preferenceStore, ExtensionStorage extensionStorage, ExtensionHost extensionHost, PermissionStore permissionStore, LocalApiRouter themeRepository, ExtensionStore extensionStore, AppPrefs appPrefs, UpdateClient sourceChecker) {
        this.store = storageFacade;
        this.dataStore = providerRegistry;
        this.cache = preferenceStore;
        this.fontLoader = extensionStorage;
        this.fileSystem = extensionHost;
        this.runtime = extensionHost;
        this.fileRepository = permissionStore;
        this.themeRepository = themeRepository;
        this.settings = extensionStore;
        this.prefs = appPrefs;
        this.loader = sourceChecker;
        // tick is set before any preference is read, so it exists even if parsing the stored
        // values fails.
        this.tick = MutableStateFlowKt.MutableStateFlow(0L);
        SharedPreferences sharedPreferences = appPrefs.prefs;
        String themeName = sharedPreferences.getString("theme_mode", "System");
        // Guards against a null from getString so that valueOf always receives a string, with
        // "System" as the fallback name.
        themeName = themeName == null ? "System" : themeName;
        ColorScheme2 colorScheme2 = AppTheme.classicLightColors;
        Object parsedTheme;
        // valueOf throws for a name that matches no ThemeMode2 constant; the throwable is wrapped
        // as a Failure and replaced by System instead of escaping the constructor.
        try {
            parsedTheme = ThemeMode2.valueOf(themeName);
        } catch (Throwable th) {
            parsedTheme = ResultKt.createFailure(th);
        }
        if (parsedTheme instanceof Failure) {
            parsedTheme = ThemeMode2.System;
        }
        this.themeMode = MutableStateFlowKt.MutableStateFlow((ThemeMode2) parsedTheme);

        String accentName = sharedPreferences.getString("theme_accent", "Warm");
        String accentValue = accentName == null ? "Warm" : accentName;
        Object parsedAccent;
        // Same parse-or-fallback pattern as theme mode: an unknown stored accent name yields
        // PaletteStyle.Warm.
        try {
            parsedAccent = PaletteStyle.valueOf(accentValue);
        } catch (Throwable th2) {
            parsedAccent = ResultKt.createFailure(th2);
        }
        if (parsedAccent instanceof Failure) {
            parsedAccent = PaletteStyle.Warm;
        }
        this.accent = MutableStateFlowKt.MutableStateFlow((PaletteStyle) parsedAccent);
        // An unset alpha starts at 0.6.
        this.alpha = MutableStateFlowKt.MutableStateFlow(sharedPreferences.getFloat("chat_bubble_alpha", 0.6f));
        String styleName = sharedPreferences.getString("interface_style", "Classic");
        // The interface style name, defaulting to "Classic" when absent or null, is turned into
        // its value by ComposeHelpers.findThemeMode rather than by valueOf.
        this.interfaceStyle = MutableStateFlowKt.MutableStateFlow(ComposeHelpers.findThemeMode(styleName == null ? "Classic" : styleName));
        // The stored size, 16 when unset, is passed to ArrowIcons.clampInt with the bounds 14 and
        // 20 before it seeds the flow.
        this.fontSize = MutableStateFlowKt.MutableStateFlow(ArrowIcons.clampInt(sharedPreferences.getInt("chat_font_size_sp", 16), 14, 20));
    }
}
