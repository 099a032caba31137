/*
 * Composable text for a chat session summary. Kind 0 formats the cd_edit_entry string resource
 * with the summary's title, and any other kind shows the title as it is. Both skip drawing when
 * the low two change bits equal 2 and the composer may skip.
 */
package app.ralbelix.chat2;

import app.ralbelix.R;
import kotlin.Unit;
import model.ChatSessionSummary;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import runtime.Composer;
import app.ralbelix.creation.CreationKt;

public final class MessageComposable implements Function2 {
    public final int kind;
    public final ChatSessionSummary summary;

    public MessageComposable(ChatSessionSummary chatSessionSummary, int kind) {
        this.kind = kind;
        this.summary = chatSessionSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is the only format argument passed to cd_edit_entry.
                    TextKt.Text(CreationKt.stringResourceFormat(R.string.cd_edit_entry, new Object[]{this.summary.title}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextKt.Text(this.summary.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
