/*
 * Lists the two export choices, Json and Png.
 */
package app.creation.flow;

public enum ExportFormat {
    Json,
    Png;

    ExportFormat() {}
}
