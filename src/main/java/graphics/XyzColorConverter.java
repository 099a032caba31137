/*
 * Converts a CIE XYZ color on a 0 to 100 scale into a packed sRGB int: a fixed matrix gives linear
 * RGB, the sRGB transfer curve encodes each channel, and each is rounded and clamped to 0 to 255.
 */
package graphics;

import android.graphics.Color;

public abstract class XyzColorConverter {
    static {
        new ThreadLocal<>();
    }

    public static int xyzToArgb(double x, double y, double z) {
        // Linear sRGB components, then gamma encoding
        double red = ((-0.4986d) * z + ((-1.5372d) * y + 3.2406d * x)) / 100.0d;
        double green = (0.0415d * z + (1.8758d * y + (-0.9689d) * x)) / 100.0d;
        double blue = (1.057d * z + ((-0.204d) * y + 0.0557d * x)) / 100.0d;
        // Values at or below 0.0031308, negatives included, take the linear 12.92 branch, so
        // Math.pow never sees a negative base; such negatives then clamp to 0.
        if (red > 0.0031308d) {
            red = (1.055d * Math.pow(red, 0.4166666666666667d)) - 0.055d;
        } else {
            red *= 12.92d;
        }
        if (green > 0.0031308d) {
            green = (1.055d * Math.pow(green, 0.4166666666666667d)) - 0.055d;
        } else {
            green *= 12.92d;
        }
        if (blue > 0.0031308d) {
            blue = (1.055d * Math.pow(blue, 0.4166666666666667d)) - 0.055d;
        } else {
            blue *= 12.92d;
        }
        int redByte = (int) Math.round(red * 255.0d);
        if (redByte < 0) {
            redByte = 0;
        } else {
            redByte = Math.min(redByte, 255);
        }
        int greenByte = (int) Math.round(green * 255.0d);
        if (greenByte < 0) {
            greenByte = 0;
        } else {
            greenByte = Math.min(greenByte, 255);
        }
        int blueByte = (int) Math.round(blue * 255.0d);
        if (blueByte < 0) {
            blueByte = 0;
        } else {
            blueByte = Math.min(blueByte, 255);
        }
        return Color.rgb(redByte, greenByte, blueByte);
    }
}
