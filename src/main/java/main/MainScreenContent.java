/*
 * Two composable lambdas selected by kind. Any nonzero kind provides the activity's view model
 * under ProviderHolder.PROVIDER_KEY and composes a kind-0 instance inside that scope. Kind 0
 * collects the theme mode, interface style and accent flows as state, decides whether the theme is
 * dark, and calls AppTheme.appTheme. Because kind 0 reads the flows through getViewModel, its
 * output changes whenever those preference flows emit. Both skip their group when the composer
 * reports skipping and the changed bits say nothing changed.
 */
package main;

import app.ralbelix.MainActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import helpers.ComposableHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import composable.ComposableContent;
import lambdas.ComposableLambdas;

import material.ColorScheme2;

import runtime.BitMask;
import runtime.Composer;
import runtime.CompositionLocalKey;
import runtime.PreferenceValue;

import theme.AppTheme;
import theme.InterfaceStyle;
import theme.PaletteStyle;
import theme.ThemeMode2;

public final class MainScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean darkTheme = false;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the second argument being 2, together with a skipping
                // composer, means no input changed, so the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int flags = MainActivity.NO_FLAGS;
                    PreferenceValue themeModeState = BitMask.collectAsState(activity.getViewModel().themeMode, composer);
                    PreferenceValue interfaceStyleState = BitMask.collectAsState(activity.getViewModel().interfaceStyle, composer);
                    PreferenceValue accentState = BitMask.collectAsState(activity.getViewModel().accent, composer);
                    ThemeMode2 themeMode2 = (ThemeMode2) themeModeState.getValue();
                    boolean systemDark = ComposableHelpers.isSystemDark(composer);
                    ColorScheme2 colorScheme2 = AppTheme.classicLightColors;
                    Intrinsics.checkNotNullParameter(themeMode2, "<this>");
                    // Ordinal 0 gives a light theme, 1 gives dark, and 2 follows the system
                    // setting read just above; any other ordinal throws.
                    int ordinal = themeMode2.ordinal();
                    if (ordinal != 0) {
                        darkTheme = true;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            darkTheme = systemDark;
                        }
                    }
                    PaletteStyle palette = (PaletteStyle) accentState.getValue();
                    InterfaceStyle interfaceStyle = (InterfaceStyle) interfaceStyleState.getValue();
                    ComposableContent content = ComposeLambdas.COMPOSABLE;
                    // Palette and interface style pass straight through from their collected
                    // states; only the theme mode is reduced to a boolean first.
                    AppTheme.appTheme(darkTheme, palette, interfaceStyle, composer, 3072);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKey key = ProviderHolder.PROVIDER_KEY;
                    int flags = MainActivity.NO_FLAGS;
                    // The kind-0 lambda is passed as content, so the theme code runs inside the
                    // scope where the view model is provided.
                    BitMask.provideLocal(key.provides(activity.getViewModel()), ComposableLambdas.composableLambda(512004659, new MainScreenContent(activity, 0), composer), composer, 56);
                }
                return unit;
            }
        }
    }
}
