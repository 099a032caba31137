/*
 * Accepts a file when its name starts with the prefix plus a dot and ends with ".source.txt"; for
 * prefix abc, abc.1.source.txt matches but abcd.source.txt does not. Unlike JsonFileFilter, it
 * does not check that the entry is a regular file.
 */
package app.creation.flow;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import text.IntParser;

public final class SourceFileFilter implements FileFilter {
    public final CharacterStorage repository;
    public final String namePrefix;

    public SourceFileFilter(CharacterStorage repository, String namePrefix) {
        this.repository = repository;
        this.namePrefix = namePrefix;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        ConcurrentHashMap cache = CharacterStorage.cache;
        this.repository.getClass();
        String prefix = this.namePrefix;
        // The prefix goes through CharacterStorage.requireValidName on every call, before any name
        // is compared.
        CharacterStorage.requireValidName(prefix);
        if (IntParser.startsWith(name, false, prefix.concat("."))) {
            String fileName = file.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
            if (IntParser.endsWith(fileName, false, ".source.txt")) {
                return true;
            }
        }
        return false;
    }
}
