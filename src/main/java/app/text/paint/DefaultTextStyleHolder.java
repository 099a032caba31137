/*
 * Builds one shared ViewModelProviderImpl at class load, giving it a platform value only when
 * PlatformChecks reports support and null otherwise.
 */
package app.text.paint;

import B.ViewModelProviderImpl;

import k1.PlatformChecks;

public final class DefaultTextStyleHolder {
    public static final ViewModelProviderImpl defaultStyle;

    static {
        ViewModelProviderImpl style = new ViewModelProviderImpl();
        style.platformValue = PlatformChecks.isSupported() ? style.createPlatformValue() : null;
        defaultStyle = style;
    }
}
