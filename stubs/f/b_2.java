// Stand-in for androidx.activity.result.contract.ActivityResultContracts.GetContent / OpenDocument (minified name; kind 0)
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * new b_2(0): the document picker. Its callers (the settings' preset and backup imports) launch it with one mime type
 * (String: GetContent); a String[] of mime types opens OpenDocument. Result: the picked content Uri or null.
 */
public class b_2 extends U1.C_2 {
    public final int kind;
    private final ActivityResultContracts.OpenDocument real = new ActivityResultContracts.OpenDocument();
    private final ActivityResultContracts.GetContent content = new ActivityResultContracts.GetContent();

    public b_2(int kind) {
        if (kind != 0) throw new UnsupportedOperationException("f.b_2 kind " + kind + " is not stood in for");
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof String) return content.createIntent(context, (String) input);
        return real.createIntent(context, (String[]) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
