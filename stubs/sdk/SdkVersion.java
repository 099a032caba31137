// Stand-in for kotlin.internal.jdk8's ReflectSdkVersion (Android SDK_INT read by reflection; null off Android)
package sdk;

public final class SdkVersion {
    private SdkVersion() {
    }

    public static final Integer current = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                return (Integer) value;
            }
        } catch (Throwable ignored) {
            // not on Android
        }
        return null;
    }
}
