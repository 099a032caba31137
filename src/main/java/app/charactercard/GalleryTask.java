/*
 * Does the file work for one gallery, with kind choosing between loading (0) and deleting (any
 * other value). GalleryStore.loadGallery runs kind 0 inside runLocked, so its exists check and
 * read are not interleaved with other callbacks on the same lock.
 */
package app.charactercard;

import app.ralbelix.core.storage.GeneratedImage;

import kotlin.jvm.functions.Function0;

import serializers.ElementListSerializer;

import kotlin.Unit;

import collections.EmptyItems;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import files.ChatSupport;

public final class GalleryTask implements Function0<Object> {
    public final int kind;
    public final GalleryStore store;
    public final String sessionId;

    public GalleryTask(GalleryStore store, String sessionId, int kind) {
        this.kind = kind;
        this.store = store;
        this.sessionId = sessionId;
    }
    @Override public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String sessionId = this.sessionId;
                GalleryStore store = this.store;
                Path path = store.pathFor(sessionId);
                if (Files.exists(path, new LinkOption[0])) {
                    String json = ChatSupport.readFileText(path);
                    // Decoding uses the store's configured Json, and a malformed file throws here
                    // instead of giving an empty list.
                    return store.json.decodeFromString(new ElementListSerializer(GeneratedImage.Companion.serializer(), 0), json);
                } else {
                    return EmptyItems.INSTANCE;
                }
            }
            default: {
                GalleryStore store = this.store;
                Path path = store.pathFor(this.sessionId);
                // Deleting a gallery that has no file does nothing, and both paths return Unit.
                if (Files.exists(path, new LinkOption[0])) {
                    // The checked IOException is wrapped in an unchecked one so that invoke keeps
                    // the Function0 signature.
                    try { FileStore.remove(store.index, path); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
