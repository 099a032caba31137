/*
 * Bundles many small one-argument functions in one class, with kind choosing which branch invoke
 * runs. The branches fall into groups: Path tests that return a Boolean, edits to a JsonSettings
 * object that return Unit, two-digit hex formatting of one Byte, field lookups on model objects,
 * and a parse of a JSON attachment list. The kind is fixed at construction. invoke casts its
 * argument to the type the branch expects, so a mismatched argument throws ClassCastException. Any
 * kind outside 0 to 28 falls to the hex branch.
 */
package app.charactercard;

import app.debug.ComposeHelpers;

import app.debug.ModalSheetHost;

import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.core.storage.GeneratedImage;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import text.StringChecks;

import text.StringUtils;

import kotlinx.serialization.json.Json;

import json.JsonSettings;

import grid.ItemSpan;

import grid.ItemSpanScope;

import kotlin.sequences.Sequence;

import kotlin.Result.Failure;

import base.Outcomes;

import kotlin.Unit;

import collections.EmptyItems;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public final class GalleryPredicate implements Function1<Object, Object> {
    public final int kind;

    public GalleryPredicate(int kind) {
        this.kind = kind;
    }
    @Override public final Object invoke(Object value) {
        switch (this.kind) {
            // Kind 0 keeps a path unless its file name ends in ".new", and kind 1 is the mirror
            // test for ".pending". Only the last path element is tested, so "a.json.new" gives
            // false here.
            case 0: return !StringUtils.endsWith(((Path) value).getFileName().toString(), false, ".new");
            case 1: return StringUtils.endsWith(((Path) value).getFileName().toString(), false, ".pending");
            case 2: {
                JsonSettings settings = (JsonSettings) value;
                NullChecks.requireParameter(settings, "$this$Json");
                // Kinds 2, 6, 7, 8 and 13 change JSON settings in place and return Unit. Kinds
                // 6 and 7 are identical.
                settings.encodeDefaults = true;
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) value;
                NullChecks.requireParameter(str, "it");
                return new Object();
            }
            case 4: {
                Byte b = (Byte) value;
                b.byteValue();
                // The discarded byteValue call throws NullPointerException on a null Byte. %02x
                // pads to two lowercase digits, so 10 gives "0a" and a negative byte such as -1
                // gives "ff". Kinds 5 and 14 and the default branch do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 5: {
                Byte b = (Byte) value;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 6: {
                JsonSettings settings = (JsonSettings) value;
                NullChecks.requireParameter(settings, "$this$Json");
                // Kind 6 both ignores unknown keys and accepts lenient input, while kind 13 only
                // ignores unknown keys and kind 8 only drops explicit nulls.
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                return Unit.INSTANCE;
            }
            case 7: {
                JsonSettings settings = (JsonSettings) value;
                NullChecks.requireParameter(settings, "$this$Json");
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                return Unit.INSTANCE;
            }
            case 8: {
                JsonSettings settings = (JsonSettings) value;
                NullChecks.requireParameter(settings, "$this$Json");
                settings.explicitNulls = false;
                return Unit.INSTANCE;
            }
            case 9: {
                Path path = (Path) value;
                NullChecks.requireParameter(path, "it");
                return new Object();
            }
            case 10: {
                String str = (String) value;
                NullChecks.requireParameter(str, "it");
                // Kind 10 returns true only for a string with some non-blank content, so "  "
                // gives false.
                return Boolean.valueOf(!StringChecks.isBlank(str));
            }
            case 11: {
                Path path = (Path) value;
                NullChecks.requireParameter(path, "it");
                // With no link options, exists follows symbolic links, so a link whose target is
                // missing counts as absent. Kind 12 instead looks at the path itself and rejects
                // any symbolic link.
                return Boolean.valueOf(Files.exists(path, new LinkOption[0]));
            }
            case 12: {
                Path path = (Path) value;
                NullChecks.requireParameter(path, "it");
                return Boolean.valueOf(!Files.isSymbolicLink(path));
            }
            case 13: {
                JsonSettings settings = (JsonSettings) value;
                NullChecks.requireParameter(settings, "$this$Json");
                settings.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            }
            case 14: {
                Byte b = (Byte) value;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 15: {
                Sequence sequence = (Sequence) value;
                NullChecks.requireParameter(sequence, "it");
                return sequence.iterator();
            }
            // Kind 16 returns its argument unchanged and kind 17 returns a boxed Boolean that is
            // true for null; neither checks its argument.
            case 16: return value;
            case 17: return value == null;
            case 18: {
                String str = (String) value;
                NullChecks.requireParameter(str, "it");
                return Unit.INSTANCE;
            }
            case 19: {
                CharacterCard characterCard = (CharacterCard) value;
                NullChecks.requireParameter(characterCard, "it");
                // Kinds 19, 20, 24 and 27 map a model object to one of its fields; kinds 20 and 24
                // do the same thing.
                return characterCard.name;
            }
            case 20: {
                CharacterSummary characterSummary = (CharacterSummary) value;
                NullChecks.requireParameter(characterSummary, "it");
                return characterSummary.id;
            }
            case 21: {
                Context context = (Context) value;
                NullChecks.requireParameter(context, "it");
                return new FrameLayout(context);
            }
            case 22: {
                ItemSpanScope scope = (ItemSpanScope) value;
                NullChecks.requireParameter(scope, "$this$item");
                // The span comes from the shared ItemSpanScope.INSTANCE rather than the scope
                // passed in, which is only null-checked; kind 23 is the same.
                long span = ComposeHelpers.spanOf(ItemSpanScope.INSTANCE);
                return new ItemSpan(span);
            }
            case 23: {
                ItemSpanScope scope = (ItemSpanScope) value;
                NullChecks.requireParameter(scope, "$this$item");
                long span = ComposeHelpers.spanOf(ItemSpanScope.INSTANCE);
                return new ItemSpan(span);
            }
            case 24: {
                CharacterSummary characterSummary = (CharacterSummary) value;
                NullChecks.requireParameter(characterSummary, "it");
                return characterSummary.id;
            }
            case 25: {
                String str = (String) value;
                NullChecks.requireParameter(str, "it");
                Object list;
                try {
                    list = (List) Json.Default.decodeFromString(ModalSheetHost.listSerializer(Attachment.Companion.serializer()), str);
                } catch (Throwable th) {
                    list = Outcomes.failure(th);
                }
                // A failed parse yields an empty attachment list.
                List listEmptyList = EmptyItems.INSTANCE;
                // The catch stores whatever Outcomes.failure returns, and this instanceof test
                // swaps it for EmptyItems, so text such as "{" does not throw. Any Throwable from
                // decoding is caught, not just parse errors.
                return (List) (list instanceof Failure ? listEmptyList : list);
            }
            // Kind 26 has no null check, so a null message or role throws NullPointerException;
            // otherwise it returns the enum constant's declared name.
            case 26: return ((PromptMessage) value).role.name();
            case 27: {
                GeneratedImage generatedImage = (GeneratedImage) value;
                NullChecks.requireParameter(generatedImage, "it");
                return generatedImage.id;
            }
            // Only checks that the Long is non-null, through getClass, and returns Unit.
            case 28: {
                ((Long) value).getClass();
                return Unit.INSTANCE;
            }
            default: {
                Byte b = (Byte) value;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
        }
    }
}
