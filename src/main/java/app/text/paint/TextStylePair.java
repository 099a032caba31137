/*
 * Immutable pair of a platform style and a text style, both fixed at construction.
 */
package app.text.paint;

import B.ViewModelProviderImpl;

import N.PlatformStyle;

public final class TextStylePair {
    public final PlatformStyle platformStyle;
    public final ViewModelProviderImpl textStyle;

    public TextStylePair(PlatformStyle platformStyle, ViewModelProviderImpl textStyle) {
        this.platformStyle = platformStyle;
        this.textStyle = textStyle;
    }
}
