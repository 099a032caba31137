package app.chat;

import app.ralbelix.core.model.CharacterSummary;
import kotlin.jvm.functions.Function0;

import java.io.File;

/** The character list's card (app.character.CharacterItemContent, ExportCharacterAction). */
public final class ChatSupportKt {
    private ChatSupportKt() {}

    /**
     * One character of the list: its card (avatar when the file is there, name, tags) opens it when tapped (onOpen),
     * and a row of buttons under it: edit (onEdit), delete (onDelete), copy (CharacterDeleteAction kind 0, a
     * CopyCharacterJob), delete it with its chats at once (kind 1, a DeleteCharacterJob) and export it as a JSON file (CharacterActions
     * kind 0, the create-document launcher).
     */
    public static void CharacterSummaryCard(CharacterSummary summary, File avatar, Function0 onOpen, Function0 onEdit, Function0 onDelete,
            Function0 onCopy, Function0 onDeleteNow, Function0 onExport, N.p_2 composer, int changed) {
        app.character.ComposeSpacing.CharacterCard(summary.name, summary.tags, avatar, I2.a.of(onOpen), null, null, null, composer, 0, 112);
        guide.ShellUi.button(onEdit, guide.ShellUi.string("shell_edit"), composer);
        guide.ShellUi.button(onDelete, guide.ShellUi.string("shell_delete"), composer);
        guide.ShellUi.button(onCopy, guide.ShellUi.string("character_card_copy"), composer);
        guide.ShellUi.button(onDeleteNow, guide.ShellUi.string("character_card_delete_now"), composer);
        guide.ShellUi.button(onExport, guide.ShellUi.string("character_card_export"), composer);
    }
}
