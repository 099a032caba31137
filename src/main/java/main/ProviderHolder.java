/*
 * Holds the composition-local key under which MainScreenContent provides the view model.
 */
package main;

import defaults.ThemeLambda;

import runtime.CompositionLocalKey;

public abstract class ProviderHolder {
    public static final CompositionLocalKey PROVIDER_KEY = new CompositionLocalKey(new ThemeLambda(13));
}
