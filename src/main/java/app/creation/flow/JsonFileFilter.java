/*
 * Accepts only regular files whose name ends with ".json"; directories and other non-file entries
 * are rejected before the name is read.
 */
package app.creation.flow;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

import text.IntParser;

public final class JsonFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return IntParser.endsWith(name, false, ".json");
    }
}
