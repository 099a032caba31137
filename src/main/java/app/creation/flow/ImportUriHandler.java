/*
 * Turns a picked Uri into background work on the captured coroutine scope through U2.y_2.s. Kind 0
 * launches a TextImportTask and any other kind an ImageLoader. Each gets the context, view model
 * and Uri.
 */
package app.creation.flow;

import android.content.Context;
import android.net.Uri;

public final class ImportUriHandler implements I2.c_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final CharacterCreationViewModel controller;

    public ImportUriHandler(kotlinx.coroutines.CoroutineScope scope, Context context, CharacterCreationViewModel controller, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public Object i(Object argument) {
        Uri uri = (Uri) argument;
        switch (kind) {
            case 0:
                // A null Uri launches nothing, and the handler still returns Unit.
                if (uri != null) {
                    TextImportTask task = new TextImportTask(context, controller, uri, null);
                    U2.y_2.s(scope, null, null, task, 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (uri != null) {
                    ImageLoader loader = new ImageLoader(context, controller, uri, null);
                    U2.y_2.s(scope, null, null, loader, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
