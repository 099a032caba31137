package app.chat;

import app.ralbelix.core.model.CharacterSummary;
import kotlin.jvm.functions.Function0;

import java.io.File;

/** The character list's card (app.character.CharacterItemContent, ExportCharacterAction). */
public final class ChatSupportKt {
    private ChatSupportKt() {}

    /**
     * One character of the list: its card (avatar when the file is there, name, tags) opens it when tapped (onOpen),
     * and a row of buttons under it: the creation flow from the card (onEditWithModel), a world book made from it
     * (onWorldBook), copy (CharacterDeleteAction kind 0, a CopyCharacterJob), delete, which asks first with the text
     * naming the character (ScreenContentLambda 0) and then deletes it with its chats (onDelete: kind 1, a
     * DeleteCharacterJob), and export as a JSON file (CharacterActions kind 0, the create-document launcher).
     */
    public static void CharacterSummaryCard(CharacterSummary summary, File avatar, Function0 onOpen, Function0 onEditWithModel,
            Function0 onWorldBook, Function0 onCopy, Function0 onDelete, Function0 onExport, N.p_2 composer, int changed) {
        app.character.ComposeSpacing.CharacterCard(summary.name, summary.tags, avatar, I2.a.of(onOpen), null, null, null, composer, 0, 112);
        guide.ShellUi.button(onEditWithModel, guide.ShellUi.string("character_edit_with_model"), composer);
        guide.ShellUi.button(onWorldBook, guide.ShellUi.string("character_world_book_with_model"), composer);
        guide.ShellUi.button(onCopy, guide.ShellUi.string("character_card_copy"), composer);
        composer.U(-1300257081);
        Object asked = composer.K();
        if (asked == N.l_2.a) {
            asked = runtime.BitMask.mutableStateOf(Boolean.FALSE, null);
            composer.e0(asked);
        }
        composer.p(false);
        N.a0_2 asking = (N.a0_2) asked;
        I2.a ask = () -> {
            asking.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        I2.a dismiss = () -> {
            asking.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        I2.a confirm = () -> {
            asking.setValue(Boolean.FALSE);
            return onDelete.invoke();
        };
        guide.ShellUi.button(ask, guide.ShellUi.string("shell_delete"), composer);
        guide.ShellUi.button(onExport, guide.ShellUi.string("character_card_export"), composer);
        if ((Boolean) asking.getValue()) {
            K.K1_2.a(dismiss, button(confirm, "shell_confirm", -1300257082), null, button(dismiss, "shell_cancel", -1300257083),
                    new V.a(new app.character.ScreenContentLambda(0, summary), true, -1300257084), null, null, 0L, 0L, 0L, 0L, 0f, null,
                    composer, 0, 0);
        }
    }

    /** A dialog's button: TextButton(onClick) { Text(the string named key) }. */
    private static V.a button(I2.a onClick, String key, int id) {
        return new V.a((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            guide.ShellUi.button(onClick, guide.ShellUi.string(key), composer);
            return kotlin.Unit.INSTANCE;
        }, true, id);
    }
}
