/*
 * Holds plain utilities (recursive file deletion, duration text, HTTP protocol names, status lines
 * and Cache-Control headers, packed floats, array ranges) and composable functions for dialogs,
 * chat sessions, guides, provider settings, world books and lazy lists. Each composable opens a
 * restart group, folds per-parameter change checks into dirty bits, and skips its body when those
 * bits show nothing changed and the composer is skipping. On exit it gives the restart scope a
 * lambda built from the same arguments. Remembered values are read in a fixed order and replaced
 * through updateRememberedValue only when the slot holds the empty marker or an input changed, and
 * every group or node that is opened is ended in reverse order. WithViewModel needs
 * ViewModelOwnerLocal provided above it, as ProvideLocals does, and uses obtainViewModel to pick a
 * factory.
 */
package guide;

import app.ralbelix.chat.BindingLambda;
import app.ralbelix.chat.ProvideLocalsScope;
import bridge.ProviderStateLambda;
import app.ralbelix.chat.RecomposeScopeLambda;
import app.ralbelix.chat.ViewModelProviderImpl;

import saveable.StateSaver;

import app.ralbelix.creation.CreationKt;
import content.GuideKind;
import docs.SectionGroup;
import docs.InfoCardData;

import semantics.ItemMeasurement;

import values.ProvideLocalsContent;
import selection.WorldBookScanner;

import closeables.ChatSupportKt;

import text.TextStyleRef;

import model.ChatSessionSummary;

import enums.EnumEntryList;

import kotlin.NoWhenBranchMatchedException;

import jvm.EnumEntriesIterator;
import kotlin.jvm.internal.Intrinsics;
import jvm.Reflection;
import kotlin.reflect.KClass;

import app.instruct.DispatchAction;
import app.instruct.PromptStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.ralbelix.ollama.ChatProvider;

import material.AlertDialogHost;
import material.AppColorsLocal;
import material.ChatDataCallback;
import material.ContentCallbackLambda;
import material.DrawerOpenState;
import material.EditorState;
import material.IconView;
import material.MaterialPalette;
import material.MaterialSurface;
import material.MaterialText;
import material.ModalDrawerScaffold;
import material.ProviderFieldDelegate;
import material.ScaffoldLayout;
import material.TextStyleHolder;
import material.TypographyLocal;

import fonts.FontWeights;

import runtime.BitMask;
import runtime.ComposerEmpty;
import runtime.ComposerEmpty2;
import runtime.CompositionLocalKey;
import runtime.DerivedState;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.PreferenceValue;
import runtime.ProvidedValue;
import runtime.RecomposeScopeHolder;
import runtime.RememberHolder;
import runtime.UiComposer;

import pickers.PageCountProvider;

import properties.PropertyRef;

import app.character.CharacterCreationLambda;
import dialogs.ContentPairLambda;
import dialogs.DialogActionLambda;
import dialogs.DismissButtonLambda;
import dialogs.GuideFinishLabel;
import app.character.ParamCallback;
import dialogs.SnackbarHostLambda;

import strings.StringMatching;
import strings.StringUtils;

import units.LayoutDirectionRef;

import app.ralbelix.chat2.ChatUiState;
import chat.EntryCardContent;
import app.ralbelix.chat2.MultiActionFunction;
import chat.ProviderMenuContent;

import entries.NumberedListRestart;
import entries.SessionItemRestart;
import app.creation.flow.ToolAction;
import entries.WorldBookTopBar;

import app.debug.ComposeSpacing;
import scrolling.PagerComposables;
import scrolling.ScrollModifiers;
import scrolling.WorldBookBody;

import composable.ComposableContent;
import lambdas.ComposableLambdas;

import foundation.AppHelpers;
import foundation.ComposableHelpers;
import foundation.StateHolderHost;

import settings.ConfirmDialogRestart;
import app.settings.ui.DialogLauncher;
import app.settings.ui.ImageSettingsState;
import app.settings.ui.ProviderSwitchOption;
import settings.SettingsDialogTexts;
import app.settings.ui.StateSetterAction;

import app.script.ScriptHelpers;

import runtime.ComposeRuntime;

import app.flow.AlignmentSpec;
import ui.AlignmentValues;
import app.flow.ComposeLayoutFactory;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import ui.VerticalAlignment;

import app.ralbelix.viewmodel.DialogTheme;
import app.ralbelix.viewmodel.SharePrimaryTextCoroutine;
import app.ralbelix.viewmodel.ShareSecondaryTextCoroutine;
import app.ralbelix.viewmodel.WorldBookUiState;
import app.ralbelix.viewmodel.WorldBookViewModel;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Trace;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.provider.CustomProviderConfig;
import app.ralbelix.core.provider.ProviderRegistry;

import characters.CharacterPickerTexts;

import appearance.AppColors;
import app.theme.ComposableUpdateLambda;
import app.theme.ConditionalSurface;
import appearance.ThemeLocals;

import theme.InterfaceStyle;

import geometry.GeometryConstants;
import geometry.PackedOffset;

import graphics.ColorSource;
import graphics.GraphicsContextRef;
import graphics.ShapeSource;

import viewtags.ViewTagState;

import vectors.IconSpec;

import okhttp3.CacheControl;
import httpclient.HeaderList;
import httpclient.HttpProtocol;

import httputil.HeaderParsing;

import savedstate.SavedStateOwnerLocal;

import extras.EmptyExtras;

import tasks.LogContext;
import tasks.LogRecord;
import tasks.Logger2;

import viewmodelcompose.ViewModelOwnerLocal;

import gestures.FlingStyle;
import gestures.Orientation;

import factories.DefaultFactoryHolder;

import androidx.navigation.NavBackStackEntry;

import navstate.EntryIdViewModel;

import layout.ArrangementValues;
import layout.BoxLayoutFactory;
import layout.BoxPlacement;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ColumnWeights;
import layout.HorizontalArrangement;
import layout.InsetsCache;
import layout.InsetsPaddingModifier;
import layout.PaddingValuesSpec;
import layout.SpacedArrangement;
import layout.SpacerComposable;
import layout.SystemInsets;
import layout.VerticalArrangement;

import kotlin.Result.Failure;
import results.ResultSupport;

import uikit.IconCache;

import lazylist.LazyItemProvider;
import lazylist.LazyListCallback;
import lazylist.LazyScrollCallback;
import lazylist.ListScrollState;
import lazylist.ParentSizes;

import collections.CollectionSelf;
import collections.CollectionSizes;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import collections.ListIndices;

import measure.MeasurePolicy;

import lazylayout.LazySemanticState;
import lazylayout.ListLike;

import pager.PagerDefaults;
import pager.PagerPosition;

import node.ComposeNode;
import node.ComposeNodeSetter;
import node.NodeConstructor;

import platform.LocalProviders;

import app.ralbelix.io.FileNode;
import app.ralbelix.io.FileSystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ComposeHelpers {

    /**
     * Deletes everything beneath directory, depth first, but leaves the directory itself in place.
     * If fileSystem.list reports the directory as missing, it counts as already empty and the
     * method returns quietly. A failure on one child does not stop the loop: the first IOException
     * is remembered, the remaining children are still tried, and that first failure is thrown once
     * the loop ends.
     */
    public static final void deleteRecursively(FileSystem fileSystem, FileNode directory) {
        try {
            List children;
            try {
                // lets the checked exception below be caught
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(directory);
            } catch (FileNotFoundException missing) {
                // Returning here rather than throwing makes a second call on an already removed
                // tree do nothing.
                return;
            }
            IOException firstFailure = null;
            for (FileNode child : (List<FileNode>) children) {
                try {
                    // lets the checked exception below be caught
                    if (false) {
                        throw (IOException) null;
                    }
                    // A subdirectory is emptied by the recursive call before fileSystem.delete
                    // removes it. If metadata or the recursive call throws, the delete of that
                    // child is skipped and its exception becomes the candidate first failure.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException failure) {
                    // Only the first failure is kept and later ones are dropped, so the caller
                    // sees the earliest problem in iteration order.
                    if (firstFailure == null) {
                        firstFailure = failure;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyRethrow, which lets
            // the method throw IOException without declaring it.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Finds the current position of an item whose remembered index i may be stale. A null key or
     * an empty list keeps i. If the item at i still has key obj, i is returned without a search;
     * otherwise getIndex looks the key up, and -1 falls back to i. Example: a key last seen at 3
     * now sits at 5, so getKey(3) differs, getIndex returns 5, and 5 is the result.
     */
    public static final int resolveIndex(int i, Object obj, ListLike list) {
        if (obj == null || list.getItemCount() == 0) {
            return i;
        }
        // The bounds check comes first so getKey is never asked for an index at or past
        // getItemCount.
        if (i < list.getItemCount() && obj.equals(list.getKey(i))) {
            return i;
        }
        int foundIndex = list.getIndex(obj);
        return foundIndex == -1 ? i : foundIndex;
    }

    /**
     * Formats a signed nanosecond count as a right-aligned text six characters wide, using
     * seconds, milliseconds or microseconds by magnitude. Each branch rounds half away from zero
     * by adding half a unit, or subtracting it for negatives, before Java's truncating long
     * division. Example: 1,500,000 gives (1,500,000 + 500,000) / 1,000,000 = 2, then "2 ms",
     * padded to "  2 ms". Seconds use " s " with a trailing space so the unit fills the same two
     * columns as "ms" and "µs".
     */
    public static final String formatDuration(long j) {
        String str;
        // Each threshold sits half a unit below the next unit, so a value that would round to 1000
        // moves up instead: -999,500,000 gives (-999,500,000 - 500,000,000) / 1,000,000,000 = -1
        // and prints "-1 s ".
        if (j <= -999500000) {
            str = ((j - 500000000) / 1000000000) + " s ";
        } else {
            if (j <= -999500) {
                return String.format("%6s", Arrays.copyOf(new Object[]{((j - 500000) / 1000000) + " ms"}, 1));
            }
            // Zero and small negatives land here; -400 gives (-400 - 500) / 1000 = 0 by
            // truncation, so the text is "0 µs".
            if (j <= 0) {
                str = ((j - 500) / 1000) + " \u00b5s";
            } else {
                // 999,499 still rounds to 999 µs, while 999,500 would give 1000 µs and therefore
                // goes to the millisecond branch, where it prints "1 ms".
                if (j < 999500) {
                    return String.format("%6s", Arrays.copyOf(new Object[]{((j + 500) / 1000) + " \u00b5s"}, 1));
                }
                if (j < 999500000) {
                    str = ((j + 500000) / 1000000) + " ms";
                } else {
                    str = ((j + 500000000) / 1000000000) + " s ";
                }
            }
        }
        // "%6s" only pads on the left, so a longer text such as "12345 s " is returned at full
        // length rather than cut.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /**
     * Maps a protocol identifier to HttpProtocol by exact, case-sensitive comparison; "h2" maps to
     * HTTP_2 while "h2_prior_knowledge" has its own constant. Any other string, including an
     * upper-case form such as "HTTP/1.1", raises IOException whose message carries the rejected
     * string.
     */
    public static HttpProtocol parseProtocol(String str) throws IOException {
        if (str.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        throw new IOException("Unexpected protocol: ".concat(str));
    }

    /**
     * Returns the ViewTagState stored on the view under a fixed tag key, creating and storing one
     * on first use. Later calls on the same view get that same instance back, so state kept in it
     * lasts as long as the view holds the tag.
     */
    public static final ViewTagState getOrCreateViewState(View view) {
        ViewTagState viewTagState = (ViewTagState) view.getTag(2131034185);
        if (viewTagState != null) {
            return viewTagState;
        }
        ViewTagState createdState = new ViewTagState();
        view.setTag(2131034185, createdState);
        return createdState;
    }

    /**
     * Converts a single-bit flag to its bit position: 1 gives 0, 2 gives 1, 4 gives 2, and so on
     * up to 512 giving 9. Any other value, such as 0, 3 (two bits set) or 1024, throws
     * IllegalArgumentException with the value in the message.
     */
    public static int bitFlagToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        throw new IllegalArgumentException(ComposeRuntime.concatInt(i, "type needs to be >= FIRST and <= LAST, type="));
    }

    /**
     * Parses a status line of the form "HTTP/1.x CODE reason" or "ICY CODE reason" into a
     * WorldBookScanner holding protocol, numeric code and reason text. Example: "HTTP/1.1 404 Not
     * Found" passes the space check at index 8, reads minor version '1' as HTTP_1_1, takes "404"
     * from indexes 9 to 11, finds a space at 12 and keeps "Not Found" from index 13. Every
     * malformed shape ends in ProtocolException carrying the whole line.
     */
    public static WorldBookScanner parseStatusLine(String str) throws ProtocolException {
        int codeStart;
        HttpProtocol httpProtocol;
        String message;
        if (StringMatching.startsWith(str, false, "HTTP/1.")) {
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // Only the character after "HTTP/1." picks the version; '0' and '1' are accepted, and
            // anything else, as in "HTTP/1.2", is rejected.
            int minorVersion = str.charAt(7) - '0';
            if (minorVersion == 0) {
                httpProtocol = HttpProtocol.HTTP_1_0;
            } else {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                httpProtocol = HttpProtocol.HTTP_1_1;
            }
            codeStart = 9;
        } else {
            if (!StringMatching.startsWith(str, false, "ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // An "ICY " line has no version digit, so it is treated as HTTP/1.0 and its code
            // starts right after the four-character prefix.
            httpProtocol = HttpProtocol.HTTP_1_0;
            codeStart = 4;
        }
        int codeEnd = codeStart + 3;
        // A line that ends inside the three code digits, such as "HTTP/1.1 20", is rejected before
        // substring could run past the end.
        if (str.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        try {
            String codeText = str.substring(codeStart, codeEnd);
            int code = Integer.parseInt(codeText);
            // The reason text is optional: "HTTP/1.1 200" gives an empty message, but any
            // character right after the code other than a space, as in "HTTP/1.1 2000", is
            // rejected.
            if (str.length() > codeEnd) {
                if (str.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                message = str.substring(codeStart + 4);
            } else {
                message = "";
            }
            return new WorldBookScanner(httpProtocol, code, message, 5);
        } catch (NumberFormatException notANumber) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
    }

    public static CacheControl parseCacheControl(HeaderList headerList) {
        int size = headerList.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // -1 marks a numeric directive that never appeared; a repeated directive overwrites the
        // earlier value, so the last occurrence wins.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headerList.name(i);
            String value = headerList.value(i);
            if (StringMatching.equalsWithCase(name, true, "Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    // With a second Cache-Control header, one string no longer holds all the
                    // directives, so the raw value is discarded after the loop.
                    canUseHeaderValue = false;
                }
            } else if (!StringMatching.equalsWithCase(name, true, "Pragma")) {
                continue;
            } else {
                canUseHeaderValue = false;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Scans to the first '=', ',' or ';' or to the end; the text before it, trimmed,
                // is the directive name.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringUtils.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directiveText = value.substring(pos, tokenEnd);
                String directive = StringUtils.trim(directiveText).toString();
                String parameter;
                // A directive followed by ',', ';' or nothing has no parameter, and pos moves past
                // the separator to the next directive.
                if (tokenEnd == value.length() || value.charAt(tokenEnd) == ',' || value.charAt(tokenEnd) == ';') {
                    pos = tokenEnd + 1;
                    parameter = null;
                } else {
                    pos = tokenEnd + 1;
                    byte[] bytes = HeaderParsing.tokenChars;
                    int length2 = value.length();
                    int paramStart = pos;
                    // Spaces and tabs after '=' are skipped, so "max-age= 60" and "max-age=60"
                    // give the same parameter.
                    while (true) {
                        if (paramStart >= length2) {
                            paramStart = value.length();
                            break;
                        }
                        char c = value.charAt(paramStart);
                        if (c != ' ' && c != '\t') {
                            break;
                        } else {
                            paramStart++;
                        }
                    }
                    // An unquoted parameter runs to the next ',' or ';' and is trimmed. A quoted
                    // one runs from after the opening quote to the next '"', and pos resumes just
                    // past that closing quote, so a comma inside the quotes stays part of the
                    // parameter.
                    if (paramStart >= value.length() || value.charAt(paramStart) != '\"') {
                        int length3 = value.length();
                        pos = paramStart;
                        while (true) {
                            if (pos >= length3) {
                                pos = value.length();
                                break;
                            } else if (StringUtils.containsChar(",;", value.charAt(pos))) {
                                break;
                            } else {
                                pos++;
                            }
                        }
                        String parameterText = value.substring(paramStart, pos);
                        parameter = StringUtils.trim(parameterText).toString();
                    } else {
                        int closingQuote = StringUtils.indexOfChar(value, '\"', paramStart + 1, 4);
                        parameter = value.substring(paramStart + 1, closingQuote);
                        pos = closingQuote + 1;
                    }
                }
                // Names are compared with equalsIgnoreCase, so "No-Cache" counts as no-cache.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HeaderParsing.parseSeconds(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HeaderParsing.parseSeconds(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE to parseSeconds as its default, where the
                    // other numeric directives pass -1.
                    maxStaleSeconds = HeaderParsing.parseSeconds(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HeaderParsing.parseSeconds(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        if (!canUseHeaderValue) {
            headerValue = null;
        }
        return HeaderParsing.newCacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    /**
     * Returns the InterfaceStyle constant whose name() equals str exactly, scanning entries in
     * declaration order. A null, differently cased or unknown string finds no match and yields
     * InterfaceStyle.Classic, so callers always get a style back.
     */
    public static final InterfaceStyle findThemeMode(String str) {
        kotlin.enums.EnumEntries entries = InterfaceStyle.entries;
        EnumEntriesIterator iterator = new EnumEntriesIterator(7, entries);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Intrinsics.areEqual(((InterfaceStyle) match).name(), str));
        InterfaceStyle themeMode = (InterfaceStyle) match;
        if (themeMode == null) {
            return InterfaceStyle.Classic;
        }
        return themeMode;
    }

    /**
     * Sets the slots from index i up to but not including i2 to null, so the array no longer holds
     * those references. Nothing happens when i is not below i2; indexes outside the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final void nullOutRange(Object[] objArr, int i, int i2) {
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * Returns a display name for uri, or null when none can be found. For a "file" URI it takes
     * the last path segment and keeps the text after its last '/', or the whole segment if it has
     * none. Any other URI is asked for the "_display_name" column through the content resolver. A
     * null cursor, no rows, a missing column or any thrown exception all end as null.
     */
    public static String getFileName(Context context, Uri uri) {
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                return StringUtils.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            }
            return null;
        }
        Object result;
        try {
            // The query sits inside the try, so exceptions from the resolver itself, not only from
            // reading the cursor, also end as a null result.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                String displayName;
                try {
                    // Only the first row is read; moveToFirst returning false means the query
                    // returned no row.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        displayName = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    } else {
                        displayName = null;
                    }
                } catch (Throwable failure) {
                    // On a failure while reading, the cursor is closed with the failure attached
                    // before rethrowing, and the outer catch then turns it into a Result failure.
                    ChatSupportKt.closeWithSuppressed(cursor, failure);
                    throw failure;
                }
                // On the normal path the cursor is closed after the value has been read into
                // displayName.
                cursor.close();
                result = displayName;
            }
        } catch (Throwable failure) {
            result = ResultSupport.createFailure(failure);
        }
        // A Failure maps to null; anything else is the display name itself, which may also be
        // null.
        return (String) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Picks the text shown for the selected provider id. For a custom id it finds the
     * CustomProviderConfig whose id equals ProviderRegistry.customIdOf(selectedId) and returns its
     * name, or the string stored under "setprov_custom_config_fallback" when there is no match or
     * the name is null. For a built-in id it returns the name of the first ChatProvider with that
     * id, or the id itself when none matches or the name is null.
     */
    public static final String getProviderDisplayName(ImageSettingsState state) {
        ProviderRegistry providerIds = ProviderRegistry.INSTANCE;
        String selectedId = state.selectedId;
        boolean isCustom = ProviderRegistry.isCustom(selectedId);
        Object match = null;
        if (isCustom) {
            Iterator it = state.customConfigs.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String configId = ((CustomProviderConfig) next).id;
                ProviderRegistry ids = ProviderRegistry.INSTANCE;
                // The first config whose id matches wins, so duplicate ids resolve to the earliest
                // config in customConfigs.
                if (Intrinsics.areEqual(configId, ProviderRegistry.customIdOf(selectedId))) {
                    match = next;
                    break;
                }
            }
            CustomProviderConfig customProviderConfig = (CustomProviderConfig) match;
            if (customProviderConfig != null) {
                String name = customProviderConfig.name;
                if (name != null) {
                    return name;
                }
            }
            return CreationKt.stringByKey("setprov_custom_config_fallback");
        }
        Iterator it2 = state.providers.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (Intrinsics.areEqual(((ChatProvider) next).getId(), selectedId)) {
                match = next;
                break;
            }
        }
        ChatProvider chatProvider = (ChatProvider) match;
        if (chatProvider != null) {
            String displayName = chatProvider.getName();
            if (displayName != null) {
                return displayName;
            }
        }
        return selectedId;
    }

    /**
     * Gets a ViewModel of modelClass from the owner's ViewModelStore inside a replaceable group
     * that is closed before returning. The factory is chosen in order: the explicit factory with
     * the given extras; else the owner's default factory with the given extras; else
     * DefaultFactoryHolder.FACTORY with EmptyExtras.INSTANCE, leaving the extras argument unused.
     * ViewModelProviderImpl.get then supplies the instance for the class.
     */
    public static final ViewModel obtainViewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, UiComposer composer) {
        composer.startReplaceableGroup(1673618944);
        ViewModelProviderImpl viewModelProviderImpl;
        if (factory != null) {
            ViewModelStore store = owner.getViewModelStore();
            viewModelProviderImpl = new ViewModelProviderImpl(store, factory, extras);
        } else {
            boolean hasDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory;
            if (hasDefaults) {
                ViewModelStore store = owner.getViewModelStore();
                ViewModelProvider.Factory defaultFactory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                viewModelProviderImpl = new ViewModelProviderImpl(store, defaultFactory, extras);
            } else {
                ViewModelProvider.Factory fallbackFactory;
                if (hasDefaults) {
                    fallbackFactory = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                } else {
                    fallbackFactory = DefaultFactoryHolder.FACTORY;
                }
                androidx.lifecycle.viewmodel.CreationExtras fallbackExtras;
                if (hasDefaults) {
                    fallbackExtras = ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    fallbackExtras = EmptyExtras.INSTANCE;
                }
                viewModelProviderImpl = new ViewModelProviderImpl(owner.getViewModelStore(), fallbackFactory, fallbackExtras);
            }
        }
        ViewModel viewModel = viewModelProviderImpl.get(modelClass);
        // The replaceable group opened at the start is closed here so the composer's group nesting
        // stays balanced for the caller.
        composer.end(false);
        return viewModel;
    }

    /**
     * Shows the confirmation alert, with button lambdas wrapping onConfirm and onDismiss, and
     * onDismiss also passed as the dialog's first argument. The skip test asks the composer only
     * about onConfirm; onDismiss's state comes from the caller's changed bits alone. Example:
     * changed = 2 with the same onConfirm instance gives 2 | 16 = 18, and 18 & 0x13 = 18, so
     * nothing is recomposed when the composer is skipping.
     */
    public static final void ConfirmDialog(Function0 onDismiss, Function0 onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(-1172146040);
        if (((changed | (composer.changedInstance(onConfirm) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlertDialogHost.alertDialog(onDismiss, ComposableLambdas.composableLambda(2026824000, new DialogActionLambda(onConfirm, 9), composer), null,
                    ComposableLambdas.composableLambda(1442052350, new DialogActionLambda(onDismiss, 10), composer), SettingsDialogTexts.CONFIRM_TITLE, SettingsDialogTexts.CONFIRM_TEXT, null, 0L, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772598, 16276);
        }
        // When endRestartGroup returns a scope, the block stored here carries the same callbacks
        // and changed bits so the dialog can be composed again on its own.
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmDialogRestart(onDismiss, onConfirm, changed, 1);
        }
    }

    /**
     * Same layout and skip rule as ConfirmDialog but with the destructive title and text; its
     * ConfirmDialogRestart gets 0 as the last argument where ConfirmDialog passes 1.
     */
    public static final void DestructiveConfirmDialog(Function0 onDismiss, Function0 onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(-1509748169);
        if (((changed | (composer.changedInstance(onConfirm) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlertDialogHost.alertDialog(onDismiss, ComposableLambdas.composableLambda(1689221871, new DialogActionLambda(onConfirm, 11), composer), null,
                    ComposableLambdas.composableLambda(1104450221, new DialogActionLambda(onDismiss, 12), composer), SettingsDialogTexts.DESTRUCTIVE_TITLE, SettingsDialogTexts.DESTRUCTIVE_TEXT, null, 0L, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772598, 16276);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmDialogRestart(onDismiss, onConfirm, changed, 0);
        }
    }

    /**
     * Emits a spacer whose modifier is the caller's modifier combined with onDraw through
     * androidx.compose.ui.draw.a.a. Each parameter is checked only when the caller left its slot
     * empty: bits 0x6 for modifier, 0x30 for onDraw.
     */
    public static final void DrawModifierContent(Modifier modifier, Function1 onDraw, UiComposer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty;
        // An empty slot means the caller did not say whether modifier changed, so the composer is
        // asked; 4 records a change and 2 no change.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDraw) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerComposable.spacer(composer, androidx.compose.ui.draw.a.a(modifier, onDraw));
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeScopeLambda(changed, 9, modifier, onDraw);
        }
    }

    /**
     * Emits one layout node with a box measure policy aligned to TOP_START, the modifier
     * androidx.compose.foundation.layout.c_2.c, and content inside. The node steps run in a fixed
     * order: read the compound key hash and current locals, materialize the modifier, start a
     * reusable node, create or reuse it, then set measure policy, locals, key hash and modifier
     * before the children are composed.
     */
    public static final void FillScreen(ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1519341396);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalsMap();
            Modifier materialized = ComposeLayoutFactory.materializeModifier(composer, fillElement);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, a new node is made from ComposeNode.CONSTRUCTOR; on later passes
            // useNode reuses the node already in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(ComposeNode.SET_MEASURE_POLICY, composer, measurePolicy);
            BitMask.set(ComposeNode.SET_COMPOSITION_LOCALS, composer, locals);
            ComposeNodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids an update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRuntime.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            BitMask.set(ComposeNode.SET_MODIFIER, composer, materialized);
            ComposeRuntime.finishBoxContent(6, content, composer, true);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToolAction(content, changed, 1);
        }
    }

    /**
     * Shows a dialog for choosing extra characters besides the one with mainId. The starting
     * selection is the ids of current minus mainId, remembered once so a new current list does not
     * reset what the user picked. Each recomposition rebuilds the visible list: candidates plus
     * summaries made from current, de-duplicated by id keeping the first occurrence, minus mainId,
     * and filtered by the search query when it is not blank. The confirm lambda receives onApply
     * and the selection state.
     */
    public static final void CharacterPicker(List candidates, List current, String mainId, kotlin.jvm.functions.Function1 onApply, kotlin.jvm.functions.Function0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1141269495);
        int dirty = (composer.changedInstance(candidates) ? 4 : 2) | changed | (composer.changedInstance(current) ? 32 : 16) | (composer.changed(mainId) ? 256 : 128)
                | (composer.changedInstance(onApply) ? 2048 : 1024);
        // onDismiss is checked only when the caller left its 0x6000 slot empty; the other four
        // parameters are always checked.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lowest bit of each of the five three-bit slots; 9362 means
        // every slot reported unchanged and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object selectedValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            ComposerEmpty policy = ComposerEmpty.neverEqualPolicy;
            // The selection is seeded only when the slot is empty. Example: current ids [a, b, c]
            // with mainId b seed the state with [a, c].
            if (selectedValue == empty) {
                ArrayList currentIds = new ArrayList<>(CollectionSizes.sizeOrDefault(current, 10));
                Iterator it = current.iterator();
                while (it.hasNext()) {
                    currentIds.add(((CharacterCard) it.next()).id);
                }
                ArrayList otherIds = new ArrayList<>();
                int size = currentIds.size();
                int index = 0;
                while (index < size) {
                    Object id = currentIds.get(index);
                    index++;
                    if (!Intrinsics.areEqual((String) id, mainId)) {
                        otherIds.add(id);
                    }
                }
                selectedValue = BitMask.mutableStateOf(otherIds, policy);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedState = (MutableState) selectedValue;
            // The value from ScriptHelpers.encodeFlagged is tested against the empty marker like
            // rememberedValue above; on empty a blank query state is stored.
            Object queryValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            if (queryValue == empty) {
                queryValue = BitMask.mutableStateOf("", policy);
                composer.updateRememberedValue(queryValue);
            }
            MutableState queryState = (MutableState) queryValue;
            composer.end(false);
            ArrayList currentSummaries = new ArrayList<>(CollectionSizes.sizeOrDefault(current, 10));
            for (CharacterCard characterCard : (List<CharacterCard>) current) {
                Object companion = CharacterSummary.Companion;
                String id = characterCard.id;
                EmptyList noTags = EmptyList.INSTANCE;
                String name = characterCard.name;
                // Summaries built from current cards carry only id and name, with null and an
                // empty tag list for the rest.
                currentSummaries.add(new CharacterSummary(id, name, null, noTags));
            }
            // Candidates come first in combined, so when an id appears in both, the candidate's
            // summary is kept. Example: candidates [A, B], current cards [B, C], mainId C and a
            // blank query give combined [A, B, B, C], distinct [A, B, C], visible [A, B].
            ArrayList combined = CollectionUtilsKt.plus(candidates, currentSummaries);
            HashSet seenIds = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int combinedSize = combined.size();
            int combinedIndex = 0;
            while (combinedIndex < combinedSize) {
                Object next = combined.get(combinedIndex);
                combinedIndex++;
                if (seenIds.add(((CharacterSummary) next).id)) {
                    distinct.add(next);
                }
            }
            ArrayList visible = new ArrayList<>();
            int distinctSize = distinct.size();
            int distinctIndex = 0;
            while (distinctIndex < distinctSize) {
                Object next = distinct.get(distinctIndex);
                distinctIndex++;
                CharacterSummary characterSummary = (CharacterSummary) next;
                if (!Intrinsics.areEqual(characterSummary.id, mainId)) {
                    // A blank query keeps every remaining character; otherwise a name must pass
                    // StringUtils.contains against the query to be listed.
                    if (!StringUtils.isBlank((String) queryState.getValue())) {
                        String query = (String) queryState.getValue();
                        if (!StringUtils.contains(characterSummary.name, query, true)) {
                            continue;
                        }
                    }
                    visible.add(next);
                }
            }
            // dirty >> 12 & 0xe moves onDismiss's slot from bits 13 to 15 into bits 1 to 3, the
            // slot of alertDialog's first argument, which is onDismiss.
            AlertDialogHost.alertDialog(onDismiss, ComposableLambdas.composableLambda(-2127644991, new DialogLauncher(1, onApply, selectedState), composer), null,
                    ComposableLambdas.composableLambda(-1452484865, new DialogActionLambda(onDismiss, 23), composer), CharacterPickerTexts.TITLE,
                    ComposableLambdas.composableLambda(1707738972, new CharacterCreationLambda(visible, queryState, selectedState, 12), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    dirty >> 12 & 0xe | 0x1b0c30, 16276);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.settings.ui.SettingsContentLambda(candidates, current, mainId, onApply, onDismiss, changed);
        }
    }

    /**
     * Packs two floats into one long: f's raw bits fill the upper 32 bits and f2's the lower 32.
     * Example: 1.0f (0x3F800000) and 2.0f (0x40000000) give 0x3F80000040000000. The 0xffffffffL
     * mask matters because widening a negative int, such as the bits of -1.0f, would otherwise set
     * all upper bits and overwrite f; the shift by 32 already discards any sign extension of high.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
        int unusedDefault = GeometryConstants.packedDefault;
        return packed;
    }

    /**
     * Wraps the chat content in a modal drawer when enabled, or shows only the content when not.
     * The drawer sheet receives sessions, the current id and the session callbacks together with
     * three states remembered here, two booleans starting false and a string starting empty, so
     * they survive recompositions. gesturesEnabled is true only while drawerState reports open.
     */
    public static final void ChatDrawer(boolean enabled, List sessions, String currentSessionId, Function0 onNewSession, Function1 onOpenSession, Function1 onDeleteSession, Function0 onOpenPlugins, Function0 onOpenSettings,
            DrawerOpenState drawerState, ChatUiState chatState, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(607232784);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sessions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(currentSessionId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNewSession) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenSession) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeleteSession) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenPlugins) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(drawerState) ? 67108864 : 33554432;
        }
        // content has no slot check, so the skip test covers the other ten parameters: 0x12492493
        // keeps bit 0 and the lowest bit of each slot, and 306783378 is the all-unchanged pattern.
        int dirtyFull = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(chatState) ? 536870912 : 268435456) : dirty;
        if ((0x12492493 & dirtyFull) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-564831089);
            boolean fallback = false;
            if (!enabled) {
                // without the drawer only the chat content is shown
                content.invoke(chatState, composer, dirtyFull >> 27 & 0xe | 0x30);
                // This path closes its replace group and the restart group itself and sets the
                // restart block before returning, because the ending code below is not reached
                // from here.
                composer.end(false);
                RecomposeScopeHolder scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ComposableUpdateLambda(enabled, sessions, currentSessionId, I2.a.of(onNewSession), I2.c_2.of(onOpenSession), I2.c_2.of(onDeleteSession), I2.a.of(onOpenPlugins), I2.a.of(onOpenSettings), (K.M0_2) drawerState, chatState, content, changed, 0);
                    return;
                }
                return;
            }
            // The three states are remembered in a fixed order; reordering these calls would hand
            // stored values to the wrong state on the next recomposition.
            Object firstFlagValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            ComposerEmpty empty = ComposerEmpty2.empty;
            ComposerEmpty policy = ComposerEmpty.neverEqualPolicy;
            if (firstFlagValue == empty) {
                firstFlagValue = BitMask.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(firstFlagValue);
            }
            MutableState firstFlagState = (MutableState) firstFlagValue;
            Object textValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            if (textValue == empty) {
                textValue = BitMask.mutableStateOf("", policy);
                composer.updateRememberedValue(textValue);
            }
            MutableState textState = (MutableState) textValue;
            Object secondFlagValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            if (secondFlagValue == empty) {
                secondFlagValue = BitMask.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(secondFlagValue);
            }
            MutableState secondFlagState = (MutableState) secondFlagValue;
            composer.end(false);
            // enabled is already true here, so gesturesEnabled equals drawerState.isOpen().
            boolean gesturesEnabled = enabled && drawerState.isOpen() ? true : fallback;
            // dirtyFull >> 18 & 0x380 moves drawerState's slot from bits 25 to 27 down to bits 7
            // to 9, the slot of drawer's third argument, which is drawerState.
            ModalDrawerScaffold.drawer(ComposableLambdas.composableLambda(546019241, new ConditionalSurface(enabled, I2.a.of(onNewSession), I2.a.of(onOpenPlugins), sessions, currentSessionId, I2.c_2.of(onOpenSession), I2.c_2.of(onDeleteSession), I2.a.of(onOpenSettings), firstFlagState, textState, secondFlagState), composer), null, drawerState, gesturesEnabled,
                    0L, ComposableLambdas.composableLambda(2068957870, new ContentPairLambda(16, content, chatState), composer), composer, dirtyFull >> 18 & 0x380 | 0x30006);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            // Both exits install a ComposableUpdateLambda with the same arguments; only the last
            // number differs, 0 on the disabled path and 1 here.
            scope.block = new ComposableUpdateLambda(enabled, sessions, currentSessionId, I2.a.of(onNewSession), I2.c_2.of(onOpenSession), I2.c_2.of(onDeleteSession), I2.a.of(onOpenPlugins), I2.a.of(onOpenSettings), (K.M0_2) drawerState, chatState, content, changed, 1);
        }
    }

    /**
     * Draws one session row: full width, clipped to corners of 10, with a highlighted background
     * when selected and a click handler calling onClick. Inside are the title, which takes the
     * remaining width and turns SEMI_BOLD when selected, a relative time label, and a box of size
     * 30 that calls onMore. The row and box nodes are built with the same node steps as
     * FillScreen.
     */
    public static final void SessionItem(ChatSessionSummary session, boolean selected, Function0 onClick, Function0 onMore, UiComposer composer, int changed) {
        composer.startRestartGroup(-100463659);
        if (((changed | (composer.changed(session) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onMore) ? 2048 : 1024)) & 0x493)
                == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float corner = 10;
            Modifier clipped = ComposableHelpers.clip(fullWidth, CornerShapes.rounded(corner));
            composer.startReplaceGroup(-2056286652);
            // The highlight color is read from ThemeLocals.COLORS only for a selected row; an
            // unselected row uses ColorSource.TRANSPARENT.
            long background = selected ? ((AppColors) composer.consume(ThemeLocals.COLORS)).selectedBackground : ColorSource.TRANSPARENT;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(clipped, background, ShapeSource.RECTANGLE), false, null, onClick,
                    7);
            float small = 4;
            float medium = 8;
            Modifier padded = androidx.compose.foundation.layout.a.m(clickable, corner, medium, small, medium);
            VerticalAlignment centerVertically = AlignmentValues.CENTER_VERTICALLY;
            BoxPlacement rowPolicy = BoxLayoutFactory.rowMeasurePolicy(ArrangementValues.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocalsMap();
            Modifier rowModifier = ComposeLayoutFactory.materializeModifier(composer, padded);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            BitMask.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter setLocals = ComposeNode.SET_COMPOSITION_LOCALS;
            BitMask.set(setLocals, composer, rowLocals);
            ComposeNodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeRuntime.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNode.SET_MODIFIER;
            BitMask.set(setModifier, composer, rowModifier);
            long titleSize = IconCache.sp(14);
            FontWeights titleWeight = selected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL;
            CompositionLocalKey colorsLocal = ThemeLocals.COLORS;
            long titleColor = ((AppColors) composer.consume(colorsLocal)).primaryText;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MaterialText.text(session.title, element, titleColor, titleSize, titleWeight, 0L, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120784);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.p(base, 6));
            composer.startReplaceGroup(549019864);
            // The label comes from the age of the last message in whole units, each found by
            // truncating division: under 60 minutes, under 24 hours with the hour count, under 30
            // days with the day count, otherwise year/month/day in the system time zone without
            // zero padding. Example: a message 200 minutes old gives minutes 200, hours 3, days 0,
            // so the hours text is formatted with 3. A timestamp of 0 or less yields an empty
            // label.
            long updatedAt = session.lastMessageAtMillis;
            String timeLabel;
            if (updatedAt <= 0L) {
                composer.end(false);
                timeLabel = "";
            } else {
                // A timestamp in the future gives negative minutes, which still falls into the
                // first branch.
                long minutes = (System.currentTimeMillis() - updatedAt) / 60000;
                long hours = minutes / 60;
                long days = hours / 24;
                if (minutes < 60L) {
                    timeLabel = ScriptHelpers.writeIntThenString(composer, -672879175, 2131297443, composer, false);
                } else if (hours < 24L) {
                    composer.startReplaceGroup(-672877368);
                    timeLabel = CreationKt.formattedStringRes(2131297442, new Object[]{hours}, composer);
                    composer.end(false);
                } else if (days < 30L) {
                    composer.startReplaceGroup(-672875130);
                    timeLabel = CreationKt.formattedStringRes(2131297441, new Object[]{days}, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(615775559);
                    composer.end(false);
                    LocalDate localDate = Instant.ofEpochMilli(updatedAt).atZone(ZoneId.systemDefault()).toLocalDate();
                    timeLabel = localDate.getYear() + "/" + localDate.getMonthValue() + "/" + localDate.getDayOfMonth();
                }
                // This closes the group opened before the check on updatedAt; the path without a
                // timestamp closed it already and does not reach here.
                composer.end(false);
            }
            long timeSize = IconCache.sp(12);
            MaterialText.text(timeLabel, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, timeSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.p(base, small));
            Modifier moreButton = androidx.compose.foundation.a.f(ComposableHelpers.clip(androidx.compose.foundation.layout.c_2.l(base, 30),
                    CornerShapes.rounded(medium)), false, null, onMore, 7);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentLocalsMap();
            Modifier boxModifier = ComposeLayoutFactory.materializeModifier(composer, moreButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(setMeasurePolicy, composer, boxPolicy);
            BitMask.set(setLocals, composer, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeRuntime.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            BitMask.set(setModifier, composer, boxModifier);
            IconSpec moreIcon = IconCache.moreIcon();
            String description = CreationKt.stringRes(2131296392, composer);
            long iconColor = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            IconView.icon(moreIcon, description, androidx.compose.foundation.layout.c_2.l(base, 16), iconColor, composer, 384, 0);
            // The first end closes the box node and the second the row node, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionItemRestart(session, selected, onClick, onMore, changed);
        }
    }

    /**
     * Shows a guide of the given kind in the device's first locale. The language tag is remembered
     * and recomputed when the context changes; the loader is rebuilt when kind, the context
     * instance or the tag changes; and produceState starts from IdleState and runs the loader
     * keyed on kind and tag, so a language switch loads the guide again. backHandler is given
     * onDismiss, and the surface content gets the title, onDismiss, kind and the produced state.
     */
    public static final void LocalizedSection(GuideKind kind, Function0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(1039997123);
        int dirty = changed | (composer.changedInt(kind.ordinal()) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(5004770);
            boolean contextChanged = composer.changed(context);
            Object languageValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            if (contextChanged || languageValue == empty) {
                // Only locale 0 of the configuration's list decides the tag.
                languageValue = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                composer.updateRememberedValue(languageValue);
            }
            String languageTag = (String) languageValue;
            composer.end(false);
            app.guide.IdleState initial = app.guide.IdleState.INSTANCE;
            composer.startReplaceGroup(-1746271574);
            // (dirty & 0xe) == 4 means kind's slot recorded a change, since 4 is the changed value
            // written above.
            boolean loaderChanged = (dirty & 0xe) == 4 | composer.changedInstance(context) | composer.changed(languageTag);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new app.guide.GuideLoader(context, kind, languageTag, null);
                composer.updateRememberedValue(loaderValue);
            }
            Function2 loader = (Function2) loaderValue;
            composer.end(false);
            // dirty << 3 & 0x70 moves kind's slot into the second slot, matching kind as
            // produceState's second argument.
            MutableState guideState = BitMask.produceState(initial, kind, languageTag, loader, composer, dirty << 3 & 0x70 | 6);
            int ordinal = kind.ordinal();
            int titleRes;
            // Ordinals 0 and 1 pick the two title strings; any other ordinal throws
            // NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                titleRes = 2131296997;
            } else {
                titleRes = 2131296996;
            }
            ComposableHelpers.backHandler(false, onDismiss, composer, dirty & 0x70, 1);
            MaterialSurface.surface(androidx.compose.foundation.layout.c_2.c, null, ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1840838882, new app.guide.MainScreenContent(titleRes, onDismiss, kind, guideState), composer), composer, 12582918, 122);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchAction(changed, 6, kind, onDismiss);
        }
    }

    /**
     * Lays out an info card as a vertically scrolling column padded 20 and 16, with 12 between
     * children: the title in the title style, the body in the body style, then NumberedList
     * sections for steps and tips. The steps call passes defaults bit 4, so NumberedList sets
     * numbered to false and shows bullets. The tips call passes numbered true, so it shows "1.",
     * "2." and so on.
     */
    public static final void InfoCard(InfoCardData infoCardData, UiComposer composer, int changed) {
        composer.startRestartGroup(-453152940);
        if (((changed | (composer.changedInstance(infoCardData) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = androidx.compose.foundation.layout.a.k(ComposeSpacing.verticalScroll(androidx.compose.foundation.layout.c_2.c,
                    ComposeSpacing.rememberScrollState(composer)), 20, 16);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.spacedBy(12), AlignmentValues.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalsMap();
            Modifier materialized = ComposeLayoutFactory.materializeModifier(composer, padded);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(ComposeNode.SET_MEASURE_POLICY, composer, columnPolicy);
            BitMask.set(ComposeNode.SET_COMPOSITION_LOCALS, composer, locals);
            ComposeNodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRuntime.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            BitMask.set(ComposeNode.SET_MODIFIER, composer, materialized);
            String title = infoCardData.title;
            CompositionLocalKey typography = TypographyLocal.LOCAL;
            MaterialText.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(typography)).titleStyle, composer, 0, 0, 65534);
            TextStyleRef bodyStyle = ((TextStyleHolder) composer.consume(typography)).bodyStyle;
            MaterialText.text(infoCardData.body, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65534);
            NumberedList(CreationKt.stringRes(2131296993, composer), infoCardData.steps, false, composer, 0, 4);
            // 384 fills numbered's slot (0x180), so NumberedList does not ask the composer whether
            // that boolean changed.
            NumberedList(CreationKt.stringRes(2131296992, composer), infoCardData.tips, true, composer, 384, 0);
            composer.end(true);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoCardRestart(changed, 7, infoCardData);
        }
    }

    /**
     * Shows guide pages in a horizontal pager with a bottom bar holding a page label and
     * navigation buttons. Pager state is saved and restored through PagerPosition.SAVER, starts on
     * page 0, and has its page-count function refreshed on each composition. Buttons follow the
     * current page: with lastPage 2, page 0 shows Next, page 1 shows Previous and Next, and page 2
     * shows Previous and the finish button, which calls onFinish.
     */
    public static final void PagedSection(GuideKind kind, SectionGroup pages, Function0 onFinish, UiComposer composer, int changed) {
        composer.startRestartGroup(443876261);
        int dirty = changed | (composer.changedInt(kind.ordinal()) ? 4 : 2) | (composer.changedInstance(pages) ? 32 : 16) | (composer.changedInstance(onFinish) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            // pagesChanged is 1 when the caller marked pages changed (slot value 32) or the
            // composer reports a new instance; only then is the page-count provider rebuilt.
            int pagesChanged = (dirty & 0x70) != 32 && !composer.changedInstance(pages) ? 0 : 1;
            Object countValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            if (pagesChanged != 0 || countValue == empty) {
                countValue = new PageCountProvider(6, pages);
                composer.updateRememberedValue(countValue);
            }
            Function0 pageCount = (Function0) countValue;
            composer.end(false);
            float pageSpacing = PagerDefaults.SPACING;
            Object[] inputs = new Object[0];
            StateSaver saver = PagerPosition.SAVER;
            boolean stateChanged = composer.changedInt(0) | composer.changedFloat(0.0F) | composer.changed(pageCount);
            Object stateFactory = composer.rememberedValue();
            if (stateChanged || stateFactory == empty) {
                stateFactory = new ContentCallbackLambda(pageCount, 4);
                composer.updateRememberedValue(stateFactory);
            }
            PagerPosition pagerState = (PagerPosition) ComposableHelpers.rememberSaveable(inputs, saver, (Function0) stateFactory, composer, 0, 4);
            // Writing the current page-count function into the state on every pass keeps a
            // restored pager counting the pages of the current pages object.
            pagerState.pageCountState.setValue(pageCount);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope holder is created only when the slot is empty, so the button
            // actions keep one scope across recompositions.
            CoroutineScope coroutineScope = ((RememberHolder) (scopeValue == empty ? ComposeRuntime.rememberScopeHolder(BitMask.createCompositionScope(composer), composer) : scopeValue)).scope;
            ArrayList pageList = pages.pages;
            int lastPage = ListIndices.lastIndex(pageList);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementValues.TOP, AlignmentValues.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposeLayoutFactory.materializeModifier(composer, fillElement);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
            BitMask.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocals = ComposeNode.SET_COMPOSITION_LOCALS;
            BitMask.set(setLocals, composer, columnLocals);
            ComposeNodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRuntime.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNode.SET_MODIFIER;
            BitMask.set(setModifier, composer, columnModifier);
            PagerComposables.horizontalPager(pagerState, ColumnWeights.fill(base), null, null, 0.0F, null, null, false, null, null,
                    ComposableLambdas.composableLambda(447235773, new app.guide.PagerPageContent(0, pages), composer), composer, 0);
            AlertDialogHost.divider(null, 0.0F, 0L, composer, 0, 7);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            WeakHashMap insetsCache = InsetsCache.CACHE;
            Modifier barModifier = androidx.compose.foundation.layout.a.k(InsetsPaddingModifier.apply(fullWidth, SystemInsets.current(composer).navigationBars), 20, 12);
            VerticalAlignment centerVertically = AlignmentValues.CENTER_VERTICALLY;
            BoxPlacement barPolicy = BoxLayoutFactory.rowMeasurePolicy(ArrangementValues.SPACE_BETWEEN, centerVertically, composer, 54);
            int barKeyHash = composer.compoundKeyHash;
            LocalsMap barLocals = composer.currentLocalsMap();
            Modifier barMaterialized = ComposeLayoutFactory.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(setMeasurePolicy, composer, barPolicy);
            BitMask.set(setLocals, composer, barLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                ComposeRuntime.setKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            BitMask.set(setModifier, composer, barMaterialized);
            // The label formats currentPage() + 1 with the page count, so the first page reads as
            // 1 rather than 0.
            String pageLabel = CreationKt.formattedStringRes(2131296995, new Object[]{pagerState.currentPage() + 1, pageList.size()}, composer);
            TextStyleRef captionStyle = ((TextStyleHolder) composer.consume(TypographyLocal.LOCAL)).captionStyle;
            MaterialText.text(pageLabel, null, ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            BoxPlacement buttonsPolicy = BoxLayoutFactory.rowMeasurePolicy(ArrangementValues.spacedBy(8), AlignmentValues.TOP, composer, 6);
            int buttonsKeyHash = composer.compoundKeyHash;
            LocalsMap buttonsLocals = composer.currentLocalsMap();
            Modifier buttonsModifier = ComposeLayoutFactory.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(setMeasurePolicy, composer, buttonsPolicy);
            BitMask.set(setLocals, composer, buttonsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                ComposeRuntime.setKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            BitMask.set(setModifier, composer, buttonsModifier);
            composer.startReplaceGroup(892284148);
            if (pagerState.currentPage() > 0) {
                composer.startReplaceGroup(-1633490746);
                // The previous-page action is rebuilt only when the coroutine scope or the pager
                // state changes; LaunchAction gets 0 here and 1 for the next action.
                boolean previousChanged = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
                Object previousValue = composer.rememberedValue();
                if (previousChanged || previousValue == empty) {
                    previousValue = new app.guide.LaunchAction(0, coroutineScope, pagerState);
                    composer.updateRememberedValue(previousValue);
                }
                Function0 onPrevious = (Function0) previousValue;
                composer.end(false);
                AlertDialogHost.outlinedButton(onPrevious, null, false, null, null, null, GuideButtonTexts.PREVIOUS, composer, 805306368, 510);
            }
            composer.end(false);
            if (pagerState.currentPage() < lastPage) {
                composer.startReplaceGroup(1891331058);
                composer.startReplaceGroup(-1633490746);
                boolean nextChanged = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
                Object nextValue = composer.rememberedValue();
                if (nextChanged || nextValue == empty) {
                    nextValue = new app.guide.LaunchAction(1, coroutineScope, pagerState);
                    composer.updateRememberedValue(nextValue);
                }
                Function0 onNext = (Function0) nextValue;
                composer.end(false);
                AlertDialogHost.button(onNext, null, false, null, null, null, null, null, GuideButtonTexts.NEXT, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1891575338);
                // dirty >> 6 & 0xe moves onFinish's slot from bits 7 to 9 into the button's first
                // slot, matching onFinish as its first argument; the finish label is chosen from
                // kind.
                AlertDialogHost.button(onFinish, null, false, null, null, null, null, null, ComposableLambdas.composableLambda(-339601554, new GuideFinishLabel(10, kind), composer), composer,
                        dirty >> 6 & 0xe | 0x30000000, 510);
                composer.end(false);
            }
            // The three ends close the buttons row, the bottom bar and the outer column, in that
            // order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiActionFunction(kind, pages, onFinish, changed, 4);
        }
    }

    /**
     * Renders a titled column with spacing 6 and one row per string in items: a marker 22 wide,
     * then the text. The marker is "n." counting from 1 when numbered, otherwise a bullet.
     * Defaults bit 4 means numbered was not supplied: its slot is forced to 0x180 without asking
     * the composer and numbered becomes false before drawing. Example: items ["Open", "Save"] with
     * numbered true give rows "1. Open" and "2. Save".
     */
    public static final void NumberedList(String title, List items, boolean numbered, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(499994985);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(items) ? 32 : 16);
        int numberedDefault = defaults & 4;
        if (numberedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(numbered) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (numberedDefault != 0) {
                numbered = false;
            }
            SpacedArrangement spacing = ArrangementValues.spacedBy(6);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, AlignmentValues.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalsMap();
            Modifier materialized = ComposeLayoutFactory.materializeModifier(composer, base);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(ComposeNode.SET_MEASURE_POLICY, composer, columnPolicy);
            BitMask.set(ComposeNode.SET_COMPOSITION_LOCALS, composer, locals);
            ComposeNodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRuntime.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            BitMask.set(ComposeNode.SET_MODIFIER, composer, materialized);
            TextStyleRef titleStyle = ((TextStyleHolder) composer.consume(TypographyLocal.LOCAL)).labelStyle;
            MaterialText.text(title, null, ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65530);
            composer.startReplaceGroup(-735171083);
            Iterator it = items.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int number = index + 1;
                // index turns negative only after Integer.MAX_VALUE items have been counted, and
                // throwIndexOverflow then stops the loop.
                if (index < 0) {
                    ListIndices.throwIndexOverflow();
                    throw null;
                }
                String text = (String) next;
                BoxPlacement rowPolicy = BoxLayoutFactory.rowMeasurePolicy(ArrangementValues.START, AlignmentValues.TOP, composer, 0);
                int rowKeyHash = composer.compoundKeyHash;
                LocalsMap rowLocals = composer.currentLocalsMap();
                Modifier rowModifier = ComposeLayoutFactory.materializeModifier(composer, base);
                NodeConstructor rowConstructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                BitMask.set(ComposeNode.SET_MEASURE_POLICY, composer, rowPolicy);
                BitMask.set(ComposeNode.SET_COMPOSITION_LOCALS, composer, rowLocals);
                ComposeNodeSetter rowSetKeyHash = ComposeNode.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRuntime.setKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                BitMask.set(ComposeNode.SET_MODIFIER, composer, rowModifier);
                String marker = numbered ? number + "." : "\u2022";
                CompositionLocalKey typography = TypographyLocal.LOCAL;
                TextStyleRef markerStyle = ((TextStyleHolder) composer.consume(typography)).itemStyle;
                long markerColor = ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).mutedText;
                MaterialText.text(marker, androidx.compose.foundation.layout.c_2.p(base, 22), markerColor, 0L, null, 0L, 0L, 0, false, 0, 0, markerStyle, composer,
                        48, 0, 65528);
                MaterialText.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(typography)).itemStyle, composer, 0, 0, 65534);
                // Each item row is its own node and is closed here before the next item starts.
                composer.end(true);
                index = number;
            }
            // This closes the replace group around the item loop; the next end closes the column
            // node.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NumberedListRestart(title, items, numbered, changed, defaults);
        }
    }

    /**
     * Composes a lazy list over state from three remembered objects: an item provider, a semantics
     * state and a measure policy, passed to AppHelpers.lazyLayout with a modifier chain for
     * semantics, beyond-bounds layout, item animation and scrolling. The first changed int covers
     * modifier through verticalArrangement and the second covers verticalAlignment,
     * horizontalArrangement and content. Bits 0x100 to 0x800 in defaults mark the four alignment
     * and arrangement parameters as not supplied, and null is used for them. The restart block
     * gets the resolved values with the original changed and defaults ints.
     */
    public static final void ScrollableList(Modifier modifier, ListScrollState state, PaddingValuesSpec contentPadding, boolean vertical, FlingStyle flingBehavior, boolean userScrollEnabled, AlignmentSpec horizontalAlignment, VerticalArrangement verticalArrangement,
            VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 content, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int unchangedContentFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(vertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        int dirtyFull = dirty | 0xc00000;
        int alignmentDefault = defaults & 0x100;
        if (alignmentDefault != 0) {
            dirtyFull = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyFull |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        VerticalArrangement usedVerticalArrangement;
        if (verticalArrangementDefault != 0) {
            dirtyFull |= 0x30000000;
            usedVerticalArrangement = verticalArrangement;
        } else {
            usedVerticalArrangement = verticalArrangement;
            if ((changed & 0x30000000) == 0) {
                dirtyFull |= composer.changed(verticalArrangement) ? 536870912 : 268435456;
            }
        }
        int verticalAlignmentDefault = defaults & 0x400;
        int dirty1;
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(verticalAlignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : unchangedContentFlag) : dirty1;
        AlignmentSpec usedHorizontalAlignment;
        VerticalAlignment usedVerticalAlignment;
        HorizontalArrangement usedHorizontalArrangement;
        // Skipping needs both ints to show every checked slot unchanged with bit 0 clear:
        // 306783378 for the first and 146 for the second.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedHorizontalAlignment = horizontalAlignment;
            usedVerticalAlignment = verticalAlignment;
            usedHorizontalArrangement = horizontalArrangement;
        } else {
            usedHorizontalArrangement = null;
            AlignmentSpec alignmentValue;
            if (alignmentDefault != 0) {
                alignmentValue = null;
            } else {
                alignmentValue = horizontalAlignment;
            }
            if (verticalArrangementDefault != 0) {
                usedVerticalArrangement = null;
            }
            if (verticalAlignmentDefault != 0) {
                usedVerticalAlignment = null;
            } else {
                usedVerticalAlignment = verticalAlignment;
            }
            if (horizontalArrangementDefault == 0) {
                usedHorizontalArrangement = horizontalArrangement;
            }
            int stateBits = dirtyFull >> 3 & 0xe;
            int providerFlags = stateBits | dirty2 >> 3 & 0x70;
            // rememberUpdatedState keeps the newest content lambda readable by the derived states
            // below, so a new content lambda reaches the item provider without rebuilding it.
            MutableState latestContent = BitMask.rememberUpdatedState(content, composer);
            int one = 1;
            // These tests decode a three-bit slot without always asking the composer. XOR with 6
            // leaves 0 for slot value 6 and 4 for slot value 2, neither above 4, so both answer
            // false; slot value 4 answers true directly; any other value falls back to
            // composer.changed(state). Example: an empty slot gives 0 ^ 6 = 6 > 4, so the composer
            // is asked.
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            if (providerChanged != 0 || providerValue == empty) {
                // Both parent-size states start at Integer.MAX_VALUE.
                ParentSizes parentSizes = new ParentSizes();
                parentSizes.widthState = BitMask.mutableIntStateOf(Integer.MAX_VALUE);
                parentSizes.heightState = BitMask.mutableIntStateOf(Integer.MAX_VALUE);
                Class<PreferenceValue> ownerClass = PreferenceValue.class;
                ComposerEmpty policy = ComposerEmpty.structuralEqualPolicy;
                DerivedState contentState = BitMask.derivedStateOf(new ProviderStateLambda(latestContent, 5), policy);
                // The item provider is a derived state over the content state, state and
                // parentSizes, both using structural equality; the remembered value is a property
                // reference that reads that derived state's value when asked.
                DerivedState itemsState = BitMask.derivedStateOf(new BindingLambda(contentState, state, parentSizes, 7), policy);
                // property reference to the derived item provider's value
                providerValue = new ProviderFieldDelegate(0, 2, ownerClass, itemsState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            PropertyRef itemProvider = (PropertyRef) providerValue;
            // semanticFlags joins state's slot with vertical's slot, moved from bits 13 to 15 down
            // to bits 4 to 6, so one int feeds both tests; a new LazyScrollCallback is made when
            // either changed.
            int semanticFlags = stateBits | dirtyFull >> 9 & 0x70;
            int stateChanged = (semanticFlags & 0xe ^ 6) > 4 && composer.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0;
            int semanticChanged = ((semanticFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(vertical) || (semanticFlags & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticValue = composer.rememberedValue();
            if (semanticChanged != 0 || semanticValue == empty) {
                semanticValue = new LazyScrollCallback(state, vertical, 0);
                composer.updateRememberedValue(semanticValue);
            }
            LazySemanticState semanticState = (LazySemanticState) semanticValue;
            Object scopeValue = composer.rememberedValue();
            CoroutineScope coroutineScope = ((RememberHolder) (scopeValue == empty ? ComposeRuntime.rememberScopeHolder(BitMask.createCompositionScope(composer), composer) : scopeValue)).scope;
            GraphicsContextRef graphicsContext = (GraphicsContextRef) composer.consume(LocalProviders.GRAPHICS_CONTEXT);
            boolean notInspecting = !(Boolean) composer.consume(LocalProviders.INSPECTION_MODE);
            int shifted = dirtyFull >> 6;
            int shiftedContent = dirty2 << 21;
            int reverseFlags = dirtyFull & 0x1c00;
            // policyFlags puts each input's slot at a fixed place: state, contentPadding, the
            // 0xc00 slot and vertical stay where they are; the 0xc00000 slot moves to 0x70000 and
            // horizontalAlignment to 0x380000; verticalAlignment and horizontalArrangement come
            // from the second int to 0x1c00000 and 0xe000000; verticalArrangement stays at
            // 0x70000000. Each term of the tests below reads one of these places.
            int policyFlags = dirtyFull & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shiftedContent & 0x1c00000 | shiftedContent & 0xe000000 | dirtyFull & 0x70000000;
            boolean baseChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedBoolean(vertical) || (policyFlags & 0x6000) == 16384);
            // The measure policy is rebuilt when any layout input changes, or when the graphics
            // context or inspection mode read from composition locals changes, and is reused
            // otherwise.
            boolean policyChanged = ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(alignmentValue) || (policyFlags & 0x180000) == 1048576) | baseChanged
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(usedVerticalAlignment) || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(usedHorizontalArrangement) || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(usedVerticalArrangement) || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(graphicsContext) | composer.changedBoolean(notInspecting);
            Object policyValue = composer.rememberedValue();
            if (!policyChanged && policyValue != empty) {
                usedHorizontalAlignment = alignmentValue;
            } else {
                usedHorizontalAlignment = alignmentValue;
                policyValue = new ChatDataCallback(state, vertical, contentPadding, itemProvider, usedVerticalArrangement, usedHorizontalArrangement, notInspecting, coroutineScope, graphicsContext, usedHorizontalAlignment, usedVerticalAlignment);
                composer.updateRememberedValue(policyValue);
            }
            Function2 measurePolicy = (Function2) policyValue;
            // The same orientation drives the semantics step, beyond-bounds layout and scrolling.
            Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
            // The caller's modifier comes first in the chain, followed by state's remeasurement
            // and await-layout modifiers.
            Modifier semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticState, orientation, userScrollEnabled);
            int boundsFlags = stateBits | dirtyFull >> 18 & 0x70;
            int boundsChanged = ((boundsFlags & 0xe ^ 6) > 4 && composer.changed(state) || (boundsFlags & 6) == 4 ? 1 : 0)
                    | ((boundsFlags & 0x70 ^ 0x30) <= 32 || !composer.changedInt(0) ? 0 : one);
            Object boundsValue = composer.rememberedValue();
            if (boundsChanged != 0 || boundsValue == empty) {
                boundsValue = new LazyItemProvider(state);
                composer.updateRememberedValue(boundsValue);
            }
            LazyItemProvider beyondBoundsState = (LazyItemProvider) boundsValue;
            LayoutDirectionRef layoutDirection = (LayoutDirectionRef) composer.consume(LocalProviders.LAYOUT_DIRECTION);
            // userScrollEnabled goes to both the semantics step and scrollable, flingBehavior and
            // state.interactionSource only to scrollable, and state.prefetchState to the lazy
            // layout.
            AppHelpers.lazyLayout(itemProvider,
                    ScrollModifiers.scrollable(ComposableHelpers.beyondBounds(semanticsModifier, beyondBoundsState, state.beyondBoundsInfo, layoutDirection, orientation, userScrollEnabled, composer, 0x200 | reverseFlags | dirtyFull & 0x380000).then(state.itemAnimator.modifier), state, orientation,
                    userScrollEnabled, flingBehavior, state.interactionSource, null, composer, 64), state.prefetchState, measurePolicy, composer, 0);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LazyListCallback(modifier, state, contentPadding, vertical, flingBehavior, userScrollEnabled, usedHorizontalAlignment, usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content, changed, changed1, defaults);
        }
    }

    /**
     * Gives entry to ViewModelOwnerLocal, SavedStateOwnerLocal and
     * AndroidCompositionLocals_androidKt.e, then composes content through ProvideLocalsContent
     * with holder. WithViewModel inside content therefore finds entry as its ViewModelStoreOwner.
     */
    public static final void ProvideLocals(NavBackStackEntry entry, StateHolderHost holder, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1579360880);
        if ((((composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedInstance(holder) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BitMask.provideLocals(new ProvidedValue[]{ViewModelOwnerLocal.LOCAL.provides(entry), SavedStateOwnerLocal.LOCAL.provides(entry), AndroidCompositionLocals_androidKt.e.provides(entry)},
                    ComposableLambdas.composableLambda(-52928304, new ProvideLocalsContent(11, holder, content), composer), composer, 56);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvideLocalsScope(entry, holder, content, changed, 10);
        }
    }

    /**
     * Shows the provider section: a header and a full-width card whose menu content gets state,
     * onManage, the expanded flag, the options and onSelect. Options are the built-in providers
     * followed by the custom configs, rebuilt only when the providers or customConfigs object
     * changes. The expanded flag starts false and is remembered across recompositions.
     */
    public static final void ProviderList(ImageSettingsState state, Function1 onSelect, Function0 onManage, UiComposer composer, int changed) {
        composer.startRestartGroup(634856706);
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onManage) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            Iterable providers = state.providers;
            boolean providersChanged = composer.changed(providers);
            List customConfigs = state.customConfigs;
            boolean inputsChanged = providersChanged | composer.changed(customConfigs);
            Object optionsValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            if (inputsChanged || optionsValue == empty) {
                // Example: providers [openai-compatible, P] with one custom config c give [P,
                // ProviderRegistry.id(c.id)]; with no custom configs both built-in entries stay.
                ArrayList builtIn = new ArrayList<>();
                for (Object obj : providers) {
                    // the generic entry is hidden once custom configs exist
                    if (Intrinsics.areEqual(((ChatProvider) obj).getId(), "openai-compatible") && !customConfigs.isEmpty()) {
                        continue;
                    }
                    builtIn.add(obj);
                }
                ArrayList builtInOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(builtIn, 10));
                int size = builtIn.size();
                int index = 0;
                while (index < size) {
                    Object next = builtIn.get(index);
                    index++;
                    ChatProvider chatProvider = (ChatProvider) next;
                    String id = chatProvider.getId();
                    String name = chatProvider.getName();
                    builtInOptions.add(new ProviderSwitchOption(id, name));
                }
                ArrayList customOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(customConfigs, 10));
                for (CustomProviderConfig customProviderConfig : (List<CustomProviderConfig>) customConfigs) {
                    ProviderRegistry providerIds = ProviderRegistry.INSTANCE;
                    // getProviderDisplayName later matches config ids against
                    // ProviderRegistry.customIdOf of the selected id.
                    String key = ProviderRegistry.id(customProviderConfig.id);
                    String name = customProviderConfig.name;
                    customOptions.add(new ProviderSwitchOption(key, name));
                }
                optionsValue = CollectionUtilsKt.plus(builtInOptions, customOptions);
                composer.updateRememberedValue(optionsValue);
            }
            List options = (List) optionsValue;
            Object expandedValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            if (expandedValue == empty) {
                expandedValue = BitMask.mutableStateOf(Boolean.FALSE, ComposerEmpty.neverEqualPolicy);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            composer.end(false);
            SpacedArrangement spacing = ArrangementValues.spacedBy(10);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, AlignmentValues.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocalsMap();
            Modifier materialized = ComposeLayoutFactory.materializeModifier(composer, base);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BitMask.set(ComposeNode.SET_MEASURE_POLICY, composer, columnPolicy);
            BitMask.set(ComposeNode.SET_COMPOSITION_LOCALS, composer, locals);
            ComposeNodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRuntime.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            BitMask.set(ComposeNode.SET_MODIFIER, composer, materialized);
            ComposableHelpers.sectionHeader(IconCache.providerIcon(), CreationKt.stringRes(2131297388, composer), null, null, null, composer, 0, 60);
            // The card colors are built from the palette's outline color with alpha 0.55.
            AlertDialogHost.card(androidx.compose.foundation.layout.c_2.d(base, 1.0F), null,
                    AlertDialogHost.cardColors(ColorSource.copyAlpha(0.55F, ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).outline), composer), null,
                    ComposableLambdas.composableLambda(-1404380134, new ProviderMenuContent(state, onManage, expandedState, options, onSelect), composer), composer, 196614, 26);
            composer.end(true);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiActionFunction(state, onSelect, onManage, changed, 8);
        }
    }

    /**
     * Shows the screen for the view model's world book from its collected uiState. A remembered
     * EditorState feeds the snackbar host, and two launched effects keyed on primaryMessage and
     * secondaryMessage run coroutines that share uiState, editorState and the view model. The
     * scaffold gets a top bar, the snackbar host, a slot built from the book and onEditEntry, and
     * the body; a remembered boolean is shared by top bar and body, and a text state goes to the
     * body only. When composing, the scaffold receives ModifierCompanion.INSTANCE.
     */
    public static final void WorldBookScreen(WorldBookViewModel worldBookViewModel, Function0 onBack, Function1 onEditEntry, ModifierCompanion modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1523125735);
        int dirty = changed | (composer.changedInstance(worldBookViewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onEditEntry) ? 256 : 128) | 0xc00;
        ModifierCompanion usedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = ModifierCompanion.INSTANCE;
            MutableState uiState = BitMask.collectAsState(worldBookViewModel.uiState, composer);
            WorldBook worldBook = ((WorldBookUiState) uiState.getValue()).book;
            composer.startReplaceGroup(1849434622);
            Object snackbarValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            if (snackbarValue == empty) {
                snackbarValue = new EditorState();
                composer.updateRememberedValue(snackbarValue);
            }
            EditorState editorState = (EditorState) snackbarValue;
            Object flagValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            ComposerEmpty policy = ComposerEmpty.neverEqualPolicy;
            if (flagValue == empty) {
                flagValue = BitMask.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            Object textValue = ScriptHelpers.encodeFlagged(composer, false, 1849434622);
            if (textValue == empty) {
                textValue = BitMask.mutableStateOf("", policy);
                composer.updateRememberedValue(textValue);
            }
            MutableState textState = (MutableState) textValue;
            composer.end(false);
            String primaryMessage = ((WorldBookUiState) uiState.getValue()).primaryMessage;
            composer.startReplaceGroup(-1746271574);
            boolean stateChanged = composer.changed(uiState);
            int viewModelBits = dirty & 0xe;
            boolean alwaysTrue = true;
            // viewModelBits == 4 means the caller marked the view model changed; that, a changed
            // instance or a changed uiState rebuilds the effect coroutine.
            boolean primaryChanged = stateChanged | (viewModelBits == 4 || composer.changedInstance(worldBookViewModel));
            Object primaryValue = composer.rememberedValue();
            if (primaryChanged || primaryValue == empty) {
                primaryValue = new SharePrimaryTextCoroutine((androidx.compose.runtime.State) uiState, editorState, worldBookViewModel, null);
                composer.updateRememberedValue(primaryValue);
            }
            Function2 primaryEffect = (Function2) primaryValue;
            composer.end(false);
            BitMask.launchedEffect(primaryEffect, composer, primaryMessage);
            String secondaryMessage = ((WorldBookUiState) uiState.getValue()).secondaryMessage;
            composer.startReplaceGroup(-1746271574);
            boolean secondaryChanged = composer.changed(uiState) | (viewModelBits != 4 && !composer.changedInstance(worldBookViewModel) ? false : alwaysTrue);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = new ShareSecondaryTextCoroutine((androidx.compose.runtime.State) uiState, editorState, worldBookViewModel, null);
                composer.updateRememberedValue(secondaryValue);
            }
            Function2 secondaryEffect = (Function2) secondaryValue;
            composer.end(false);
            BitMask.launchedEffect(secondaryEffect, composer, secondaryMessage);
            ScaffoldLayout.scaffold(usedModifier, ComposableLambdas.composableLambda(-1444854563, new WorldBookTopBar(worldBook, onBack, worldBookViewModel, flagState, uiState), composer), null,
                    ComposableLambdas.composableLambda(-1058992161, new SnackbarHostLambda(editorState, 5), composer),
                    ComposableLambdas.composableLambda(-866060960, new ContentPairLambda(9, worldBook, onEditEntry), composer), 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(-1661352408, new WorldBookBody(worldBook, uiState, worldBookViewModel, onEditEntry, flagState, textState, onBack), composer), composer, 805334070,
                    484);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PromptStep(worldBookViewModel, onBack, onEditEntry, usedModifier, changed, 6);
        }
    }

    /**
     * Draws one world book entry as a clickable card colored by whether the entry is enabled and
     * titled with its first key. A remembered flag starting false is handed to the card content.
     * While the flag is true a delete dialog is shown: its confirm button gets onConfirmDelete
     * with the flag, and its dismiss paths get the flag too.
     */
    public static final void WorldBookEntryRow(WorldBookEntry worldBookEntry, Function0 onClick, Function0 onToggle, Function0 onConfirmDelete, UiComposer composer, int changed) {
        composer.startRestartGroup(1539025770);
        int dirty = changed | (composer.changedInstance(worldBookEntry) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onConfirmDelete) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object confirmValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerEmpty2.empty;
            if (confirmValue == empty) {
                confirmValue = BitMask.mutableStateOf(Boolean.FALSE, ComposerEmpty.neverEqualPolicy);
                composer.updateRememberedValue(confirmValue);
            }
            MutableState confirmState = (MutableState) confirmValue;
            composer.end(false);
            // firstOrNull gives null for an empty key list, and then the fallback string is used
            // as the title.
            String title = (String) CollectionUtilsKt.firstOrNull(worldBookEntry.keys);
            composer.startReplaceGroup(1535024245);
            if (title == null) {
                title = CreationKt.stringRes(2131297503, composer);
            }
            composer.end(false);
            Modifier cardModifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F);
            long cardColor;
            if (worldBookEntry.enabled) {
                composer.startReplaceGroup(1535032960);
                cardColor = ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).enabledCard;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1535035069);
                cardColor = ((MaterialPalette) composer.consume(AppColorsLocal.LOCAL)).disabledCard;
                composer.end(false);
            }
            // dirty >> 3 & 0xe moves onClick's slot from bits 4 to 6 into clickableCard's first
            // slot, matching onClick as its first argument.
            AlertDialogHost.clickableCard(onClick, cardModifier, false, null, AlertDialogHost.cardColors(cardColor, composer), null,
                    ComposableLambdas.composableLambda(1272880927, new EntryCardContent(confirmState, worldBookEntry, title, onToggle, 7), composer),
                    composer, dirty >> 3 & 0xe | 0x6000030, 236);
            // The dialog is composed only while the flag is true, so setting it to false removes
            // the dialog on the next recomposition.
            if ((Boolean) confirmState.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissValue = composer.rememberedValue();
                // The dismiss action is created once and keeps referring to the same remembered
                // flag, so it has no inputs to re-check.
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction((androidx.compose.runtime.MutableState) confirmState, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissDialog = (Function0) dismissValue;
                composer.end(false);
                AlertDialogHost.alertDialog(onDismissDialog, ComposableLambdas.composableLambda(1195022653, new ParamCallback(onConfirmDelete, confirmState, 1), composer), null,
                        ComposableLambdas.composableLambda(409024763, new DismissButtonLambda(confirmState, 25), composer),
                        DialogTheme.DELETE_TITLE, DialogTheme.DELETE_TEXT, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PromptStep(worldBookEntry, onClick, onToggle, onConfirmDelete, changed, 7);
        }
    }

    /**
     * Gives content a per-entry scope: it reads the ViewModelStoreOwner from ViewModelOwnerLocal,
     * gets an EntryIdViewModel through obtainViewModel with the owner's default creation extras
     * when it has any, and calls holder.provide with the view model's id and content. Without an
     * owner it throws IllegalStateException, so it must be composed under a provider such as
     * ProvideLocals.
     */
    public static final void WithViewModel(StateHolderHost holder, ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1211832233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            ViewModel viewModel = obtainViewModel(Reflection.classOf(EntryIdViewModel.class), owner, null, extras, composer);
            composer.end(false);
            EntryIdViewModel entryViewModel = (EntryIdViewModel) viewModel;
            // A WeakReference does not keep holder reachable, so the view model does not extend
            // the holder's lifetime.
            entryViewModel.holderRef = new WeakReference<>(holder);
            // dirty << 6 & 0x380 moves holder's slot to bits 7 to 9, while content's slot stays at
            // bits 4 to 6.
            holder.provide(entryViewModel.id, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        RecomposeScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeScopeLambda(changed, 10, holder, content);
        }
    }

    /**
     * Writes one fine-level line: the context name, a space, str left-aligned and padded to 22
     * characters, ": ", then the record name. Example: str "queued" becomes "queued" followed by
     * 16 spaces. A longer str is kept whole, since "%-22s" only pads.
     */
    public static final void logFine(LogRecord logRecord, LogContext logContext, String str) {
        Logger2.LOGGER.fine(logContext.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logRecord.name);
    }

    /**
     * Returns true when the i2 elements of objArr starting at index i equal the elements of list
     * in order, compared with Intrinsics.areEqual so null equals null. A size mismatch returns
     * false before any element is read, and i2 of zero against an empty list returns true.
     */
    public static final boolean rangeEquals(Object[] objArr, int i, int i2, List list) {
        if (i2 != list.size()) {
            return false;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            if (!Intrinsics.areEqual(objArr[i + i3], list.get(i3))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats i2 elements of objArr starting at i as "[a, b, c]". An element that is the
     * collection itself prints as "(this Collection)" instead of its own toString, which would
     * come back here and recurse without end. The builder starts with room for three characters
     * per element plus the brackets and grows when needed.
     */
    public static final String collectionToString(Object[] objArr, int i, int i2, CollectionSelf collectionSelf) {
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = objArr[i + i3];
            if (obj == collectionSelf) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Starts an Android trace section named str, cut to its first 127 characters because
     * Trace.beginSection rejects longer names; each call must be paired with Trace.endSection on
     * the same thread.
     */
    public static void beginTrace(String str) {
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    public abstract List resolveItems(String str, List list);

    /**
     * Tells whether measured items lie more horizontally than vertically. It sums the absolute x
     * and y distances between the centers of neighbouring items and returns true only when the
     * summed y is below the summed x; fewer than two items return true. Example: centers (0,0),
     * (10,2), (20,1) give gaps (10,2) and (10,1), total (20,3), and 3 < 20 gives true; a vertical
     * pair (0,0), (0,10) totals (0,10) and gives false.
     */
    public static final boolean isSpread(ArrayList arrayList) {
        if (arrayList.size() >= 2) {
            List gaps;
            if (arrayList.size() != 0 && arrayList.size() != 1) {
                ArrayList collected = new ArrayList<>();
                gaps = collected;
                Object previous = arrayList.get(0);
                int last = ListIndices.lastIndex(arrayList);
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = arrayList.get(index);
                    ItemMeasurement currentItem = (ItemMeasurement) current;
                    ItemMeasurement previousItem = (ItemMeasurement) previous;
                    // Each gap is packed by ComposableHelpers.offsetOf from absolute differences,
                    // so item order never makes a gap negative.
                    long gap = ComposableHelpers.offsetOf(Math.abs(PackedOffset.xOf(previousItem.bounds().center()) - PackedOffset.xOf(currentItem.bounds().center())),
                            Math.abs(PackedOffset.yOf(previousItem.bounds().center()) - PackedOffset.yOf(currentItem.bounds().center())));
                    collected.add(new PackedOffset(gap));
                    previous = current;
                }
            } else {
                gaps = EmptyList.INSTANCE;
            }
            long total;
            // A single gap is used as it is; longer lists are folded left to right with
            // PackedOffset.plus.
            if (gaps.size() == 1) {
                total = ((PackedOffset) CollectionUtilsKt.first(gaps)).packed;
            } else {
                if (gaps.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object sum = CollectionUtilsKt.first(gaps);
                int lastGap = ListIndices.lastIndex(gaps);
                if (1 <= lastGap) {
                    int i = 1;
                    while (true) {
                        long next = ((PackedOffset) gaps.get(i)).packed;
                        sum = new PackedOffset(PackedOffset.plus(((PackedOffset) sum).packed, next));
                        if (i == lastGap) {
                            break;
                        }
                        i++;
                    }
                }
                total = ((PackedOffset) sum).packed;
            }
            // spread wider than tall
            float x = PackedOffset.xOf(total);
            // Equal totals return false, as for a diagonal run whose x and y spreads match.
            if (!(PackedOffset.yOf(total) < x)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws NullPointerException with str as its message when obj is null, and does nothing
     * otherwise.
     */
    public static void requireNonNullParam(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Returns a long[] for a serialized value: an int[] is widened element by element into a new
     * array, a long[] is returned as the same array without copying, and anything else, including
     * null, gives null. Example: int[]{1, -2} becomes long[]{1L, -2L}, with the sign kept by
     * widening.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the throwable leaves unchanged;
        // the RuntimeException return type lets callers write throw sneakyRethrow(t), so the
        // calling method ends there as far as Java's flow rules are concerned.
        throw (T) thrown;
    }
}
