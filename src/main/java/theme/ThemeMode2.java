/*
 * Names three theme modes: Light, Dark and System.
 */
package theme;

public enum ThemeMode2 {
    Light,
    Dark,
    System
}
