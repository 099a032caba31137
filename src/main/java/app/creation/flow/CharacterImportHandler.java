/*
 * Turns a one-argument callback into a file import. It casts the argument to a Uri and passes it
 * to CreationFiles.importAvatarFile, together with the scope, store, view model and context
 * captured at construction.
 */
package app.creation.flow;

import android.content.Context;
import android.net.Uri;

import app.ralbelix.creation.CreationKt;

public final class CharacterImportHandler implements I2.c_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final N.a0_2 store;
    public final CharacterCreationViewModel controller;
    public final Context context;

    public CharacterImportHandler(kotlinx.coroutines.CoroutineScope scope, N.a0_2 store, CharacterCreationViewModel controller, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.store = store;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public Object i(Object argument) {
        Uri uri;
        // Kind 0 imports as CharacterJson and kind 1 as CharacterPng. Any other value imports as
        // WorldBookJson. In every branch, an argument that is not a Uri throws ClassCastException.
        switch (kind) {
            case 0:
                uri = (Uri) argument;
                CreationFiles.importAvatarFile(scope, store, controller, context, uri, ExportFormat2.CharacterJson);
                return kotlin.Unit.INSTANCE;
            case 1:
                uri = (Uri) argument;
                CreationFiles.importAvatarFile(scope, store, controller, context, uri, ExportFormat2.CharacterPng);
                return kotlin.Unit.INSTANCE;
            default:
                uri = (Uri) argument;
                CreationFiles.importAvatarFile(scope, store, controller, context, uri, ExportFormat2.WorldBookJson);
                return kotlin.Unit.INSTANCE;
        }
    }
}
