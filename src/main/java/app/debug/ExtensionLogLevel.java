/*
 * Four log severities, declared Debug, Info, Warning, Error, with ordinals 0 to 3.
 */
package app.debug;

public enum ExtensionLogLevel {
    Debug,
    Info,
    Warning,
    Error;
    
    ExtensionLogLevel() {
    }
}
