/*
 * Defines app-wide typography and shapes in one static initializer: twelve J_2 text styles feed an
 * H4, and five A.e_2 shapes feed a w3. Sizes and line heights both go through t3.k_2.E, and
 * weights come from three k_2 constants.
 */
package theme;

import G0.J_2;

import K.H4;
import K.w3;

import L0.k_2;

public abstract class ThemeDefaults {
    public static final H4 typography;
    public static final w3 shapes;

    static {
        // k_2.i is used for the two largest headlines; k_2.h for headlineSmall, titleLarge,
        // titleMedium and labelLarge; k_2.g for titleSmall, labelMedium and labelSmall.
        k_2 boldWeight = k_2.i;
        long headlineLargeSize = t3.k_2.E(30);
        long headlineLargeLineHeight = t3.k_2.E(38);
        // Line height is 5 to 10 above size: 30 and 38 here, 16 and 26 for bodyLarge, 11 and 16
        // for labelSmall.
        J_2 headlineLarge = new J_2(0L, headlineLargeSize, boldWeight, 0L, 0, headlineLargeLineHeight, 16646137);
        long headlineMediumSize = t3.k_2.E(26);
        long headlineMediumLineHeight = t3.k_2.E(34);
        J_2 headlineMedium = new J_2(0L, headlineMediumSize, boldWeight, 0L, 0, headlineMediumLineHeight, 16646137);
        k_2 semiBoldWeight = k_2.h;
        long headlineSmallSize = t3.k_2.E(23);
        long headlineSmallLineHeight = t3.k_2.E(31);
        J_2 headlineSmall = new J_2(0L, headlineSmallSize, semiBoldWeight, 0L, 0, headlineSmallLineHeight, 16646137);
        long titleLargeSize = t3.k_2.E(21);
        long titleLargeLineHeight = t3.k_2.E(29);
        J_2 titleLarge = new J_2(0L, titleLargeSize, semiBoldWeight, 0L, 0, titleLargeLineHeight, 16646137);
        long titleMediumSize = t3.k_2.E(16);
        long titleMediumLineHeight = t3.k_2.E(24);
        J_2 titleMedium = new J_2(0L, titleMediumSize, semiBoldWeight, 0L, 0, titleMediumLineHeight, 16646137);
        k_2 mediumWeight = k_2.g;
        long titleSmallSize = t3.k_2.E(14);
        long titleSmallLineHeight = t3.k_2.E(21);
        J_2 titleSmall = new J_2(0L, titleSmallSize, mediumWeight, 0L, 0, titleSmallLineHeight, 16646137);
        long bodyLargeSize = t3.k_2.E(16);
        long bodyLargeLineHeight = t3.k_2.E(26);
        // Body styles pass null for the weight and 16646141 rather than 16646137 as the final int,
        // unlike every other style.
        J_2 bodyLarge = new J_2(0L, bodyLargeSize, null, 0L, 0, bodyLargeLineHeight, 16646141);
        long bodyMediumSize = t3.k_2.E(14);
        long bodyMediumLineHeight = t3.k_2.E(22);
        J_2 bodyMedium = new J_2(0L, bodyMediumSize, null, 0L, 0, bodyMediumLineHeight, 16646141);
        long bodySmallSize = t3.k_2.E(12);
        long bodySmallLineHeight = t3.k_2.E(19);
        J_2 bodySmall = new J_2(0L, bodySmallSize, null, 0L, 0, bodySmallLineHeight, 16646141);
        long labelLargeSize = t3.k_2.E(14);
        long labelLargeLineHeight = t3.k_2.E(20);
        J_2 labelLarge = new J_2(0L, labelLargeSize, semiBoldWeight, 0L, 0, labelLargeLineHeight, 16646137);
        long labelMediumSize = t3.k_2.E(12);
        long labelMediumLineHeight = t3.k_2.E(18);
        J_2 labelMedium = new J_2(0L, labelMediumSize, mediumWeight, 0L, 0, labelMediumLineHeight, 16646137);
        long labelSmallSize = t3.k_2.E(11);
        long labelSmallLineHeight = t3.k_2.E(16);
        J_2 labelSmall = new J_2(0L, labelSmallSize, mediumWeight, 0L, 0, labelSmallLineHeight, 16646137);
        // Order must follow H4's parameters; all twelve are J_2, so a swap still compiles.
        typography = new H4(headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 7);
        // Values rise from 8 to 28 in the order extraSmall to extraLarge as passed to w3.
        A.d extraSmall = A.e_2.a(8);
        A.d small = A.e_2.a(12);
        A.d medium = A.e_2.a(18);
        A.d large = A.e_2.a(24);
        A.d extraLarge = A.e_2.a(28);
        shapes = new w3(extraSmall, small, medium, large, extraLarge);
    }
}
