/*
 * Forwards each WebView console message to the host's extension log, tagged with the manifest's
 * id.
 */
package app.script;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.ralbelix.core.extension.ExtensionHost;
import app.ralbelix.core.extension.ExtensionManifest;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionConsoleClient extends WebChromeClient {

    public final ExtensionHost host;
    public final ExtensionManifest manifest;

    public ExtensionConsoleClient(ExtensionHost host, ExtensionManifest manifest) {
        super();
        this.host = host;
        this.manifest = manifest;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ConsoleMessage.MessageLevel level = message.messageLevel();
        ConsoleMessage.MessageLevel messageLevel = ConsoleMessage.MessageLevel.ERROR;
        // Only ERROR maps to "error"; warnings, tips, logs and debug messages all become "debug".
        String str = level == messageLevel ? "error" : "debug";
        // The source id and line are appended to the text, for example "boom (main.js:12)".
        ExtensionHost.appendLog(this.host, this.manifest.id, str, message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        // Returning true marks the message as handled, so WebChromeClient's default console
        // handling does not run.
        return true;
    }
}
