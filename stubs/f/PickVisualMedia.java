// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia (readable name: the chat's
// photo picker, launched with a PickVisualMediaRequest builder by PickImageLauncher kind 4; no first-commit line names it)
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/** Input: the request builder (e.h_2) or a built request; result: the picked content Uri or null. */
public class PickVisualMedia extends U1.C_2 {
    private final ActivityResultContracts.PickVisualMedia real = new ActivityResultContracts.PickVisualMedia();

    @Override
    public Intent createIntent(Context context, Object input) {
        Object request = input instanceof e.h_2 ? ((e.h_2) input).build() : input;
        return real.createIntent(context, (androidx.activity.result.PickVisualMediaRequest) request);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
