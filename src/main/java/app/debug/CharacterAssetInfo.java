/*
 * Immutable record of one character's assets: its id and name, an optional world book id, a count
 * of regex scripts with their summaries, and two TavernHelper counts. Fields are set once in the
 * constructor and read directly. equals, hashCode and toString all cover the same seven fields, so
 * two instances built from the same values compare equal and hash alike.
 */
package app.debug;

import app.script.ScriptHelpers;
import hashing.HashUtil3;

import java.util.List;

public final class CharacterAssetInfo {
    public final String characterId;
    public final String characterName;
    public final String worldBookId;
    public final int regexScripts;
    /**
     * Typed as Object even though the constructor only accepts a List; equals relies on that
     * List's element-by-element equality, so summaries with the same elements in the same order
     * match.
     */
    public final Object regexScriptSummaries;
    public final int tavernHelperScripts;
    public final int tavernHelperData;

    /**
     * Only characterId and characterName are rejected when null; worldBookId may be null, and both
     * equals and hashCode allow for that.
     */
    public CharacterAssetInfo(String characterId, String characterName, String worldBookId, int regexScripts, List regexScriptSummaries, int tavernHelperScripts, int tavernHelperData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characterId, "characterId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characterName, "characterName");
        this.characterId = characterId;
        this.characterName = characterName;
        this.worldBookId = worldBookId;
        this.regexScripts = regexScripts;
        this.regexScriptSummaries = regexScriptSummaries;
        this.tavernHelperScripts = tavernHelperScripts;
        this.tavernHelperData = tavernHelperData;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CharacterAssetInfo) {
                CharacterAssetInfo characterAssetInfo = (CharacterAssetInfo) obj;
                String otherId = characterAssetInfo.characterId;
                // worldBookId goes through the null-safe areEqual, so two records that both lack a
                // world book still match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.characterId, otherId) && kotlin.jvm.internal.Intrinsics.areEqual(this.characterName, characterAssetInfo.characterName) && kotlin.jvm.internal.Intrinsics.areEqual(this.worldBookId, characterAssetInfo.worldBookId) && this.regexScripts == characterAssetInfo.regexScripts && this.regexScriptSummaries.equals(characterAssetInfo.regexScriptSummaries) && this.tavernHelperScripts == characterAssetInfo.tavernHelperScripts && this.tavernHelperData == characterAssetInfo.tavernHelperData) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, starting from characterId. A
        // null worldBookId contributes 0. Integer.hashCode(tavernHelperData) is the value itself,
        // so, for example, tavernHelperData 3 adds exactly 3 at the end.
        int combineStringHash = ScriptHelpers.combineStringHash(this.characterId.hashCode() * 31, 31, this.characterName);
        String worldBookId = this.worldBookId;
        return Integer.hashCode(this.tavernHelperData) + HashUtil3.combineIntHash(this.tavernHelperScripts, (this.regexScriptSummaries.hashCode() + HashUtil3.combineIntHash(this.regexScripts, (combineStringHash + (worldBookId == null ? 0 : worldBookId.hashCode())) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        return "CharacterAssetInfo(characterId=" + this.characterId + ", characterName=" + this.characterName + ", worldBookId=" + this.worldBookId + ", regexScripts=" + this.regexScripts + ", regexScriptSummaries=" + this.regexScriptSummaries + ", tavernHelperScripts=" + this.tavernHelperScripts + ", tavernHelperData=" + this.tavernHelperData + ")";
    }
}
