/*
 * Immutable snapshot of a character list screen: the full and filtered character lists, search
 * text, selected card, world books, avatar files keyed by string, a loading flag and three
 * optional messages. A new state comes from copy, which takes each field from the old state or
 * from its arguments by a bit mask, checks the non-null fields, then calls the constructor.
 * equals, hashCode and toString all cover the ten fields in the constructor's order, so two states
 * built from equal values compare and hash alike.
 */
package app.character;

import runtime.ComposeRuntime;
import app.script.ScriptHelpers;
import app.ralbelix.core.model.CharacterCard;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CharactersUiState {
    /**
     * Holds the full list; filteredCharacters is a separate list passed in, and the constructor
     * keeps no link between the two.
     */
    public final List<app.ralbelix.core.model.CharacterSummary> characters;
    /**
     * copy accepts only a LinkedHashMap here, which keeps insertion order, while the constructor
     * takes any Map.
     */
    public final Map<String, java.io.File> avatarFiles;
    /**
     * error, info and selectionError may be null; equals treats two nulls as equal and hashCode
     * counts a null as 0.
     */
    public final String error;
    public final List<app.ralbelix.core.model.CharacterSummary> filteredCharacters;
    public final String info;
    public final boolean isLoading;
    public final String searchQuery;
    public final CharacterCard selectedCharacter;
    public final String selectionError;
    /**
     * Raw List with no element type; the constructor rejects a null list but does not check its
     * elements.
     */
    public final List worldBooks;

    /**
     * Only the four collections are passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter here. searchQuery, selectedCharacter and
     * the three message strings are stored as given.
     */
    public CharactersUiState(List list, List list2, String str, CharacterCard characterCard, List list3, Map map, boolean z, String str2, String str3, String str4) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "characters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "filteredCharacters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "worldBooks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "avatarFiles");
        this.characters = list;
        this.filteredCharacters = list2;
        this.searchQuery = str;
        this.selectedCharacter = characterCard;
        this.worldBooks = list3;
        this.avatarFiles = map;
        this.isLoading = z;
        this.selectionError = str2;
        this.error = str3;
        this.info = str4;
    }

    // Each bit of mask keeps the current value of the matching field instead of the given one.
    public static CharactersUiState copy(CharactersUiState state, List list, List list2, String str, CharacterCard characterCard, List list3, LinkedHashMap map, boolean z, String str2, String str3, String str4, int mask) {
        // Bits follow the constructor's field order, from 1 for characters up to 0x200 for info.
        // Example: mask 0x3BF sets every bit except 0x40, so copy(state, null, null, null, null,
        // null, null, true, null, null, null, 0x3BF) keeps nine fields and takes only isLoading =
        // true, while mask 0 takes every argument as given.
        List characters = (mask & 1) != 0 ? state.characters : list;
        List filteredCharacters = (mask & 2) != 0 ? state.filteredCharacters : list2;
        String searchQuery = (mask & 4) != 0 ? state.searchQuery : str;
        CharacterCard selectedCharacter = (mask & 8) != 0 ? state.selectedCharacter : characterCard;
        List worldBooks = (mask & 0x10) != 0 ? state.worldBooks : list3;
        Map avatarFiles = (mask & 0x20) != 0 ? state.avatarFiles : map;
        boolean isLoading = (mask & 0x40) != 0 ? state.isLoading : z;
        String selectionError = (mask & 0x80) != 0 ? state.selectionError : str2;
        String error = (mask & 0x100) != 0 ? state.error : str3;
        String info = (mask & 0x200) != 0 ? state.info : str4;
        // The merged values, not the arguments, go to kotlin.jvm.internal.Intrinsics.checkNotNullParameter, so null may be passed for any
        // field whose bit is set. Unlike the constructor, this also covers searchQuery.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characters, "characters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredCharacters, "filteredCharacters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(worldBooks, "worldBooks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarFiles, "avatarFiles");
        return new CharactersUiState(characters, filteredCharacters, searchQuery, selectedCharacter, worldBooks, avatarFiles, isLoading, selectionError, error, info);
    }

    public final List getCharacters() {
        return this.characters;
    }

    public final List getWorldBooks() {
        return this.worldBooks;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharactersUiState)) {
            return false;
        }
        CharactersUiState charactersUiState = (CharactersUiState) other;
        // Intrinsics.areEqual is true for two nulls and otherwise calls equals, so the lists and
        // the map compare by content and a nullable field matches only another null or an equal
        // value.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.characters, charactersUiState.characters) && kotlin.jvm.internal.Intrinsics.areEqual(this.filteredCharacters, charactersUiState.filteredCharacters) && kotlin.jvm.internal.Intrinsics.areEqual(this.searchQuery, charactersUiState.searchQuery) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedCharacter, charactersUiState.selectedCharacter) && kotlin.jvm.internal.Intrinsics.areEqual(this.worldBooks, charactersUiState.worldBooks) && kotlin.jvm.internal.Intrinsics.areEqual(this.avatarFiles, charactersUiState.avatarFiles) && this.isLoading == charactersUiState.isLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.selectionError, charactersUiState.selectionError) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, charactersUiState.error) && kotlin.jvm.internal.Intrinsics.areEqual(this.info, charactersUiState.info);
    }

    @Override
    public final int hashCode() {
        // Starts from characters.hashCode() * 31 and folds in each field in constructor order,
        // passing 31 to each helper and multiplying by 31 in the inline steps; a null
        // selectedCharacter, selectionError, error or info adds 0.
        int iHashCode = ScriptHelpers.combineStringHash(ComposeRuntime.combineListHash(this.filteredCharacters, this.characters.hashCode() * 31, 31), 31, this.searchQuery);
        CharacterCard characterCard = this.selectedCharacter;
        int iHashCode2 = (iHashCode + (characterCard == null ? 0 : characterCard.hashCode())) * 31;
        int iHashCode3 = ComposeRuntime.combineBooleanHash(ScriptHelpers.combineMapHash(ComposeRuntime.combineListHash(this.worldBooks, iHashCode2, 31), 31, this.avatarFiles), 31, this.isLoading);
        String str = this.selectionError;
        int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.error;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.info;
        // info is added last, with no trailing multiply.
        return iHashCode5 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CharactersUiState(characters=" + this.characters + ", filteredCharacters=" + this.filteredCharacters + ", searchQuery=" + this.searchQuery + ", selectedCharacter=" + this.selectedCharacter + ", worldBooks=" + this.worldBooks + ", avatarFiles=" + this.avatarFiles + ", isLoading=" + this.isLoading + ", selectionError=" + this.selectionError + ", error=" + this.error + ", info=" + this.info + ")";
    }
}
