package app.character;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

public class ExtensionStatus implements I2.a {
    public final int kind;
    public final c.h_2 launcher;

    /**
     * launcher comes first and kind second, the reverse of the field declaration order.
     */
    public ExtensionStatus(c.h_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.launcher.S("image/*");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.launcher.S("image/*");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.launcher.S("image/*");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.launcher.S("*/*");
                return kotlin.Unit.INSTANCE;
            case 4:
                c.h_2 launcher = this.launcher;
                f.e_2 pickType = f.e_2.a;
                f.d initialType = f.d.a;
                // SDK_INT is tested before SdkExtensions.getExtensionVersion, which exists only
                // from API 30, so older devices never reach that call. API 33 passes outright; API
                // 31 passes only with extension level 2 or more.
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                f.c_2 pickOption = f.c_2.a;
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // request.a is set to initialType and then overwritten with pickType before S
                // runs. The launcher therefore sees pickType in a and pickOption in b.
                e.h_2 request = new e.h_2();
                request.a = initialType;
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                request.a = pickType;
                request.b = pickOption;
                launcher.S(request);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.launcher.S("image/*");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.launcher.S(new String[]{"text/plain", "*/*"});
                return kotlin.Unit.INSTANCE;
            case 7:
                this.launcher.S("*/*");
                return kotlin.Unit.INSTANCE;
            default:
                this.launcher.S("*/*");
                return kotlin.Unit.INSTANCE;
        }
    }
}
