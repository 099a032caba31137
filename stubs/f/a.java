// Stand-in for androidx.activity.result.contract.ActivityResultContracts.CreateDocument (minified name)
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/** new a(mimeType): CreateDocument (input: suggested file name; result: the created content Uri or null). */
public class a extends U1.C_2 {
    private final ActivityResultContracts.CreateDocument real;

    public a(String mimeType) {
        real = new ActivityResultContracts.CreateDocument(mimeType);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
