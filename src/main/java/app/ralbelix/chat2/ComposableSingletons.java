/*
 * Supplies thirty shared composable bodies, each a ComposableSingletons instance whose index picks
 * one branch of a single invoke switch. A caller passes a UiComposer and an integer of change
 * flags. The chosen branch then draws text from a string resource or an icon through
 * ButtonComponents.icon, unless the flags and the composer allow the whole group to be skipped.
 * Three branches draw vector icons that are built on first use and kept in static caches, so later
 * runs reuse the same IconSpec. ComposableLambdas wraps the instances for indices 0 and 1.
 */
package app.ralbelix.chat2;

import app.flow.ModifierCompanion;
import chat.node.PathNodeBuilder;
import app.ralbelix.creation.CreationKt;
import graphics.ColorSource;
import graphics.SolidFill;
import icons.ArrowIcons;
import icons.IconCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.AppColorsLocal;
import material.ButtonComponents;
import material.ColorScheme2;
import material.TextComponents;
import material.TextStyleHolder;
import material.TypographyLocal;
import runtime.UiComposer;
import support.ChatSupportKt;
import vector.IconSpec;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import virtualapi.VirtualApiUtils;

/**
 * Implements Function2 so one object can be passed wherever a two-argument composable body is
 * expected: the first argument is the composer, the second the change flags, and the result is
 * always Unit.
 */
public final class ComposableSingletons implements Function2 {
    /**
     * Thirty shared instances, indices 0 through 29. Cases 0 to 28 each have their own branch,
     * while content29 falls through to the default branch, which draws the text for resource
     * 2131296381.
     */
    public static final ComposableSingletons content0 = new ComposableSingletons(0);
    public static final ComposableSingletons content1 = new ComposableSingletons(1);
    public static final ComposableSingletons content2 = new ComposableSingletons(2);
    public static final ComposableSingletons content3 = new ComposableSingletons(3);
    public static final ComposableSingletons content4 = new ComposableSingletons(4);
    public static final ComposableSingletons content5 = new ComposableSingletons(5);
    public static final ComposableSingletons content6 = new ComposableSingletons(6);
    public static final ComposableSingletons content7 = new ComposableSingletons(7);
    public static final ComposableSingletons content8 = new ComposableSingletons(8);
    public static final ComposableSingletons content9 = new ComposableSingletons(9);
    public static final ComposableSingletons content10 = new ComposableSingletons(10);
    public static final ComposableSingletons content11 = new ComposableSingletons(11);
    public static final ComposableSingletons content12 = new ComposableSingletons(12);
    public static final ComposableSingletons content13 = new ComposableSingletons(13);
    public static final ComposableSingletons content14 = new ComposableSingletons(14);
    public static final ComposableSingletons content15 = new ComposableSingletons(15);
    public static final ComposableSingletons content16 = new ComposableSingletons(16);
    public static final ComposableSingletons content17 = new ComposableSingletons(17);
    public static final ComposableSingletons content18 = new ComposableSingletons(18);
    public static final ComposableSingletons content19 = new ComposableSingletons(19);
    public static final ComposableSingletons content20 = new ComposableSingletons(20);
    public static final ComposableSingletons content21 = new ComposableSingletons(21);
    public static final ComposableSingletons content22 = new ComposableSingletons(22);
    public static final ComposableSingletons content23 = new ComposableSingletons(23);
    public static final ComposableSingletons content24 = new ComposableSingletons(24);
    public static final ComposableSingletons content25 = new ComposableSingletons(25);
    public static final ComposableSingletons content26 = new ComposableSingletons(26);
    public static final ComposableSingletons content27 = new ComposableSingletons(27);
    public static final ComposableSingletons content28 = new ComposableSingletons(28);
    public static final ComposableSingletons content29 = new ComposableSingletons(29);
    /**
     * Set at construction and never changed, so a given instance always draws the same branch. Any
     * value outside 0..28 reaches the default case.
     */
    public final int index;

    public ComposableSingletons(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts throw ClassCastException if the caller passes anything other than a
        // UiComposer and a Number, so callers must keep that argument order.
        UiComposer composer = (UiComposer) composerArg;
        // The change flags arrive boxed; only their low two bits are tested below.
        int changed = ((Number) changedArg).intValue();
        // Base modifier for the size(...) calls in cases 5, 15 and 19; icon branches without a
        // size pass null in that position.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // each index is one composable body; it is skipped when nothing changed and the composer may skip
        switch (this.index) {
            case 0:
                // Worked trace: changed = 6 gives 6 & 3 = 2, so if composer.isSkipping() is true
                // the body is skipped. changed = 1 gives 1, which is not 2, so the text is drawn
                // even while the composer is skipping. The same test guards every branch below.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Draws plain text from a string resource looked up through the composer.
                    // Every text branch except case 28 passes the same trailing arguments and no
                    // explicit style.
                    TextComponents.text(CreationKt.stringResource(2131296379, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    // Skipping jumps to the end of the current group, so this run reads no string
                    // resource and no color scheme value.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Icon with a content description string. Case 15 draws the same action icon
                    // but with a 16-unit size modifier and another description.
                    ButtonComponents.icon(VirtualApiUtils.getActionIcon(), CreationKt.stringResource(2131296383, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Passes null for the description, as cases 4 and 10 also do. Case 19 reuses
                    // this remove icon with a description, an 18-unit size and the error color.
                    ButtonComponents.icon(IconCache.getRemoveIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Text branches differ only in the resource ID passed to stringResource; a new
                    // text branch would copy this shape with another ID.
                    TextComponents.text(CreationKt.stringResource(2131296406, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 4:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ButtonComponents.icon(VirtualApiUtils.getToolbarIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 5:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Limits the add icon to 16 units via size(modifierCompanion, 16). Case 20
                    // draws the same icon without the size modifier.
                    ButtonComponents.icon(CreationKt.getAddIcon(), CreationKt.stringResource(2131296365, composer), androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 16), 0L, composer, 384, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 6:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296373, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 7:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296407, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 8:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296400, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 9:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296450, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 10:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Edit icon without a description, drawn with the same trailing arguments as
                    // cases 2 and 4.
                    ButtonComponents.icon(ChatSupportKt.getEditIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 11:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The color is read from the current color scheme with composer.consume, so
                    // the icon follows whatever ColorScheme2 is provided above it; this branch
                    // uses onErrorContainer.
                    ButtonComponents.icon(CreationKt.getWarningIcon(), CreationKt.stringResource(2131296465, composer), null, ((ColorScheme2) composer.consume(AppColorsLocal.LOCAL_COLOR_SCHEME)).onErrorContainer, composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 12:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Same pattern as case 11 but with onSurfaceVariant, which case 13 also uses.
                    ButtonComponents.icon(VirtualApiUtils.getAttachIcon(), CreationKt.stringResource(2131296410, composer), null, ((ColorScheme2) composer.consume(AppColorsLocal.LOCAL_COLOR_SCHEME)).onSurfaceVariant, composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 13:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // the icon is built once and cached
                    IconSpec addPhotoIcon = IconCache.cachedAddPhotoIcon;
                    // Null only until this branch first runs; after the build below, the static
                    // field holds the icon and this block is bypassed.
                    if (addPhotoIcon == null) {
                        // The path coordinates below stay between 2 and 22, inside the 24-unit
                        // values given to the builder.
                        ImageVectorBuilder addPhotoBuilder = new ImageVectorBuilder("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int addPhotoFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidFill addPhotoFill = new SolidFill(ColorSource.BLACK);
                        // Collects the path commands; its nodes list is handed to addPath only
                        // once all three subpaths are closed.
                        PathNodeBuilder addPhotoPath = new PathNodeBuilder(5, false);
                        // First subpath, a plus sign: from (19,7) down to about y 10 and back up
                        // to (17,7), the left arm out to x 14, up to (17,5) and (17,2), across to
                        // (19,2), then the right arm out to x 22 before closing at (19,7).
                        addPhotoPath.moveTo(19.0f, 7.0f);
                        addPhotoPath.verticalLineToRelative(2.99f);
                        addPhotoPath.reflectiveCurveToRelative(-1.99f, 0.01f, -2.0f, 0.0f);
                        addPhotoPath.lineTo(17.0f, 7.0f);
                        addPhotoPath.horizontalLineToRelative(-3.0f);
                        addPhotoPath.reflectiveCurveToRelative(0.01f, -1.99f, 0.0f, -2.0f);
                        addPhotoPath.horizontalLineToRelative(3.0f);
                        addPhotoPath.lineTo(17.0f, 2.0f);
                        addPhotoPath.horizontalLineToRelative(2.0f);
                        addPhotoPath.verticalLineToRelative(3.0f);
                        addPhotoPath.horizontalLineToRelative(3.0f);
                        addPhotoPath.verticalLineToRelative(2.0f);
                        addPhotoPath.horizontalLineToRelative(-3.0f);
                        addPhotoPath.close();
                        // Second subpath, a frame with rounded corners from (3,5) to (19,21). It
                        // starts at (16,11) and steps up to (16,8) and left to (13,8) before
                        // reaching the top edge, which leaves the top-right corner open for the
                        // plus sign.
                        addPhotoPath.moveTo(16.0f, 11.0f);
                        addPhotoPath.lineTo(16.0f, 8.0f);
                        addPhotoPath.horizontalLineToRelative(-3.0f);
                        addPhotoPath.lineTo(13.0f, 5.0f);
                        addPhotoPath.lineTo(5.0f, 5.0f);
                        addPhotoPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        addPhotoPath.verticalLineToRelative(12.0f);
                        addPhotoPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        addPhotoPath.horizontalLineToRelative(12.0f);
                        addPhotoPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        addPhotoPath.verticalLineToRelative(-8.0f);
                        addPhotoPath.horizontalLineToRelative(-3.0f);
                        addPhotoPath.close();
                        // Third subpath, a mountain outline on the line y = 19: peaks at (8,15)
                        // and (13,14) with a dip at (10,18), ending at (17,19) and closing back to
                        // (5,19).
                        addPhotoPath.moveTo(5.0f, 19.0f);
                        addPhotoPath.lineToRelative(3.0f, -4.0f);
                        addPhotoPath.lineToRelative(2.0f, 3.0f);
                        addPhotoPath.lineToRelative(3.0f, -4.0f);
                        addPhotoPath.lineToRelative(4.0f, 5.0f);
                        addPhotoPath.lineTo(5.0f, 19.0f);
                        addPhotoPath.close();
                        // Adds the three subpaths as one path with a solid black fill.
                        ImageVectorBuilder.addPath(addPhotoBuilder, addPhotoPath.nodes, addPhotoFill, null, 1.0f, 0, 2, 1.0f, 14336);
                        addPhotoIcon = addPhotoBuilder.build();
                        // Stores the built icon in the static field, so later calls from this or
                        // any other instance reuse it instead of rebuilding the path.
                        IconCache.cachedAddPhotoIcon = addPhotoIcon;
                    }
                    // Drawn with a description and the onSurfaceVariant color, both read through
                    // the composer on each run that is not skipped.
                    ButtonComponents.icon(addPhotoIcon, CreationKt.stringResource(2131296366, composer), null, ((ColorScheme2) composer.consume(AppColorsLocal.LOCAL_COLOR_SCHEME)).onSurfaceVariant, composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 14:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296420, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 15:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ButtonComponents.icon(VirtualApiUtils.getActionIcon(), CreationKt.stringResource(2131296451, composer), androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 16), 0L, composer, 384, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 16:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Arrow icon from ArrowIcons with a description, no size modifier and 0L where
                    // cases 11 and 12 pass a scheme color, as in cases 1, 20 and 25.
                    ButtonComponents.icon(ArrowIcons.getArrowIcon(), CreationKt.stringResource(2131296440, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 17:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296390, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 18:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296417, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 19:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Remove icon at 18 units in the scheme's error color. Its description uses
                    // resource 2131296392, the same resource that case 21 shows as text.
                    ButtonComponents.icon(IconCache.getRemoveIcon(), CreationKt.stringResource(2131296392, composer), androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 18), ((ColorScheme2) composer.consume(AppColorsLocal.LOCAL_COLOR_SCHEME)).error, composer, 384, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 20:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ButtonComponents.icon(CreationKt.getAddIcon(), CreationKt.stringResource(2131296438, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 21:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296392, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 22:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296380, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 23:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296391, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 24:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296423, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 25:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Same build-once cache as case 13, held in IconCache.cachedMenuIcon.
                    IconSpec menuIcon = IconCache.cachedMenuIcon;
                    if (menuIcon == null) {
                        ImageVectorBuilder menuBuilder = new ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int menuFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidFill menuFill = new SolidFill(ColorSource.BLACK);
                        PathNodeBuilder menuPath = new PathNodeBuilder(5, false);
                        // Three bars 18 units long, from x 3 to x 21, each 2 units tall: y 16 to
                        // 18 here, then y 11 to 13, then y 6 to 8.
                        menuPath.moveTo(3.0f, 18.0f);
                        menuPath.horizontalLineToRelative(18.0f);
                        menuPath.verticalLineToRelative(-2.0f);
                        menuPath.lineTo(3.0f, 16.0f);
                        menuPath.verticalLineToRelative(2.0f);
                        menuPath.close();
                        menuPath.moveTo(3.0f, 13.0f);
                        menuPath.horizontalLineToRelative(18.0f);
                        menuPath.verticalLineToRelative(-2.0f);
                        menuPath.lineTo(3.0f, 11.0f);
                        menuPath.verticalLineToRelative(2.0f);
                        menuPath.close();
                        // The top bar is traced in the other direction, down first and then
                        // across, but it still covers x 3..21 and y 6..8.
                        menuPath.moveTo(3.0f, 6.0f);
                        menuPath.verticalLineToRelative(2.0f);
                        menuPath.horizontalLineToRelative(18.0f);
                        menuPath.lineTo(21.0f, 6.0f);
                        menuPath.lineTo(3.0f, 6.0f);
                        menuPath.close();
                        // The fill and path arguments match those of the other two cached icons,
                        // so all three are built the same way apart from their nodes.
                        ImageVectorBuilder.addPath(menuBuilder, menuPath.nodes, menuFill, null, 1.0f, 0, 2, 1.0f, 14336);
                        menuIcon = menuBuilder.build();
                        IconCache.cachedMenuIcon = menuIcon;
                    }
                    // Draws the menu icon with a description and no size or color override.
                    ButtonComponents.icon(menuIcon, CreationKt.stringResource(2131296460, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 26:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296411, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 27:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // This cache sits behind a getter and setter on CreationKt instead of an
                    // IconCache field, but follows the same build-on-null rule.
                    IconSpec arrowBackIcon = CreationKt.getCachedArrowBackIcon();
                    if (arrowBackIcon == null) {
                        ImageVectorBuilder arrowBackBuilder = new ImageVectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int arrowBackFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidFill arrowBackFill = new SolidFill(ColorSource.BLACK);
                        PathNodeBuilder arrowBackPath = new PathNodeBuilder(5, false);
                        // Left arrow: from (20,11) along the shaft to (7.83,11), up the head to
                        // (13.42,5.41) and (12,4), to the tip at (4,12), down to (12,20) and
                        // (13.41,18.59), back to (7.83,13), along the shaft to (20,13), then up 2
                        // to close.
                        arrowBackPath.moveTo(20.0f, 11.0f);
                        arrowBackPath.horizontalLineTo(7.83f);
                        arrowBackPath.lineToRelative(5.59f, -5.59f);
                        arrowBackPath.lineTo(12.0f, 4.0f);
                        arrowBackPath.lineToRelative(-8.0f, 8.0f);
                        arrowBackPath.lineToRelative(8.0f, 8.0f);
                        arrowBackPath.lineToRelative(1.41f, -1.41f);
                        arrowBackPath.lineTo(7.83f, 13.0f);
                        arrowBackPath.horizontalLineTo(20.0f);
                        arrowBackPath.verticalLineToRelative(-2.0f);
                        arrowBackPath.close();
                        ImageVectorBuilder.addPath(arrowBackBuilder, arrowBackPath.nodes, arrowBackFill, null, 1.0f, 0, 2, 1.0f, 14336);
                        arrowBackIcon = arrowBackBuilder.build();
                        // Must be written back through the setter, or the next call would rebuild
                        // the arrow from scratch.
                        CreationKt.setCachedArrowBackIcon(arrowBackIcon);
                    }
                    ButtonComponents.icon(arrowBackIcon, CreationKt.stringResource(2131296368, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 28:
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The only text branch that passes a style: labelMedium, read from the
                    // typography provided through the composer.
                    TextComponents.text(CreationKt.stringResource(2131296468, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelMedium, composer, 0, 0, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                // Reached by content29 and by any index outside 0..28; it draws text like the
                // other text branches.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    TextComponents.text(CreationKt.stringResource(2131296381, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Unit is returned after both drawing and skipping, since Function2 must return an Object.
        return unit;
    }
}
