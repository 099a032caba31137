/*
 * Click action that renders a message's diagnostics as text, stores that text, clears a busy flag
 * and then hands a file name to fileWriter.S. kind picks the variant: 0 asks
 * MessageContent.diagnostics for the false form and names generation-diagnostics.json, and any
 * other value asks for the true form and names generation-response.json.
 */
package app.ralbelix.chat2;

import app.ralbelix.core.model.ChatMessage;
import model.MessageContent;

public final class DiagnosticsWriter implements I2.a {
    public final ChatMessage message;
    public final c.h_2 fileWriter;
    public final N.a0_2 diagnosticsText;
    public final N.a0_2 busyFlag;
    public final int kind;

    public DiagnosticsWriter(ChatMessage message, c.h_2 fileWriter, N.a0_2 diagnosticsText, N.a0_2 busyFlag, int kind) {
        this.kind = kind;
        this.message = message;
        this.fileWriter = fileWriter;
        this.diagnosticsText = diagnosticsText;
        this.busyFlag = busyFlag;
    }

    @Override
    public final Object a() {
        String str;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches set the text and clear busyFlag before calling fileWriter.S, so both
        // values are already updated when S runs.
        switch (this.kind) {
            case 0:
                str = String.valueOf(MessageContent.diagnostics(this.message, false));
                this.diagnosticsText.setValue(str);
                this.busyFlag.setValue(Boolean.FALSE);
                this.fileWriter.S("generation-diagnostics.json");
                return unit;
            default:
                str = String.valueOf(MessageContent.diagnostics(this.message, true));
                this.diagnosticsText.setValue(str);
                this.busyFlag.setValue(Boolean.FALSE);
                this.fileWriter.S("generation-response.json");
                return unit;
        }
    }
}
