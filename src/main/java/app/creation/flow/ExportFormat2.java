/*
 * Three export kinds as plain constants, with no fields or behavior of their own.
 */
package app.creation.flow;

public enum ExportFormat2 {

    CharacterJson,


    CharacterPng,


    WorldBookJson;


    ExportFormat2() {
    }
}
