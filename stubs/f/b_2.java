// Stand-in for androidx.activity.result.contract.ActivityResultContracts.OpenDocument (minified name; kind 0)
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/** new b_2(0): OpenDocument (input: String[] mime types, or one String; result: the picked content Uri or null). */
public class b_2 extends U1.C_2 {
    public final int kind;
    private final ActivityResultContracts.OpenDocument real = new ActivityResultContracts.OpenDocument();

    public b_2(int kind) {
        if (kind != 0) throw new UnsupportedOperationException("f.b_2 kind " + kind + " is not stood in for");
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // A String input (one MIME type, as the character list's import and the preset import pass) is
        // GetContent's form of the same pick.
        if (input instanceof String) return new ActivityResultContracts.GetContent().createIntent(context, (String) input);
        return real.createIntent(context, (String[]) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
