package cardstate;

import app.character.CharactersUiState;

import java.util.List;

/**
 * The value readers of the card editor's states (app.character.CharacterCardScreen): each reads one remembered
 * state's value as the type that state holds. readCardState reads the view model's collected UI state; the
 * text fields' states hold a String, the greetings, tags and cast members a List, the dialogs' flags a Boolean,
 * and the linked world book its name (null for none).
 */
public final class CardStateReader {
    private CardStateReader() {}

    public static CharactersUiState readCardState(N.a0_2 state) {
        return (CharactersUiState) state.getValue();
    }

    public static String readSelectedScriptKey(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readName(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readTitle(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readSubtitle(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readUrl(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readLabel(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readNotes(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readTag(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readPrompt(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readAuthor(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readVersion(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readModel(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static String readTagInput(N.a0_2 state) {
        return (String) state.getValue();
    }

    public static List readItems(N.a0_2 state) {
        return (List) state.getValue();
    }

    public static List readMessages(N.a0_2 state) {
        return (List) state.getValue();
    }

    public static boolean readEnabled(N.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean readFlag(N.a0_2 state) {
        return (Boolean) state.getValue();
    }
}
