/*
 * A one-argument function whose behaviour is chosen by kind. With kind 0 it loads an Attachment's
 * bytes from a ChatLayout's directory. With any other kind it renders a map entry as "key=value"
 * text. source holds the ChatLayout or the AbstractMap to match, and invoke casts it accordingly,
 * so kind and source must agree.
 */
package main;

import app.ralbelix.core.model.Attachment;

import app.charactercard.ChatLayout;

import kotlin.collections.AbstractMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result.Failure;
import kotlin.ResultKt;

import text.StringUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class AttachmentReader implements Function1<Object, Object> {
    public final Object source;
    public final int kind;

    public AttachmentReader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Attachment attachment = (Attachment) obj;
                Intrinsics.checkNotNullParameter(attachment, "attachment");
                String relativePath = attachment.relativePath;
                Object result = null;
                // A blank relative path skips the file lookup, and the result stays null.
                if (!StringUtils.isBlank(relativePath)) {
                    ChatLayout chatLayout = (ChatLayout) this.source;
                    // normalize collapses "." and ".." segments before the containment check, so a
                    // path such as "../x" that leaves base fails startsWith and yields null.
                    Path path = chatLayout.root.resolve(relativePath).normalize();
                    // Only regular files below the layout's base directory are read
                    if (path.startsWith(chatLayout.base) && Files.isRegularFile(path)) {
                        Object bytes;
                        // A failed read is caught and wrapped instead of thrown, so an unreadable
                        // file also yields null.
                        try {
                            bytes = Files.readAllBytes(path);
                        } catch (Throwable th) {
                            bytes = ResultKt.createFailure(th);
                        }
                        if (!(bytes instanceof Failure)) {
                            result = bytes;
                        }
                        result = (byte[]) result;
                    }
                }
                return result;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) this.source;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as "(this Map)" instead of
                // recursing into the map's own string form.
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != map ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            }
        }
    }
}
