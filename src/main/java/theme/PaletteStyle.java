/*
 * Picks warm (ordinal 0) or classic (ordinal 1) schemes in appTheme.
 */
package theme;

public enum PaletteStyle {
    Warm,
    Classic
}
