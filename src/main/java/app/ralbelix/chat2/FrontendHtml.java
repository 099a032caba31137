/*
 * Represents one content part that carries raw HTML text. Equality and hash depend only on that
 * string, so two parts with the same HTML compare equal, and toString renders as
 * Frontend(html=...).
 */
package app.ralbelix.chat2;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

public final class FrontendHtml implements ContentPart {
    public final String html;

    public FrontendHtml(String html) {
        // Rejects a null string, so hashCode can call html.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(html, "html");
        this.html = html;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrontendHtml)) {
            return false;
        }
        FrontendHtml frontendHtml = (FrontendHtml) obj;
        if (!Intrinsics.areEqual(this.html, frontendHtml.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.html.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeRuntime.appendAll(new StringBuilder("Frontend(html="), this.html, ")");
    }
}
