/*
 * Packs many one-argument functions into one Function1 class, with kind picking the branch in
 * invoke. The branches include filters and key extractors that read a field or build a prefixed
 * string. Others copy immutable settings and extension records, configure a passed-in builder in
 * place, draw onto a canvas, or unwrap an Android context. Each branch casts the argument to the
 * type it expects, so a non-null argument of another type for a given kind throws
 * ClassCastException.
 */
package app.debug;

import android.content.Context;
import android.content.ContextWrapper;

import app.ralbelix.core.model.CharacterSummary;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.Persona;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.provider.NovelAiImageSettings;

import kotlin.coroutines.CoroutineContext;

import drawing.CanvasScope;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import geometry.SizeMath;

import graphics.ColorSource;

import json.JsonSettings;

import layout.NodeState;

import r1.G;

import semantics.SemanticsScope;

import shared.SettingsSection;

import model.ChatSessionSummary;
import model.WorldBookSummary;

import text.IntParser;
import text.StringUtils;

import ui.ComposableHelpers;

import runtime.ComposeRuntime;

import kotlin.Unit;


import java.nio.file.Path;

public final class MappingFunction implements Function1<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Path file = (Path) obj;
                String name = file.getFileName().toString();
                // Returns true when IntParser.startsWith reports that the file name does not start
                // with "_". Only the last path element is checked, so directory names in the path
                // have no effect.
                return !IntParser.startsWith(name, false, "_");
            }
            case 1: {
                ExtensionInfo extension = (ExtensionInfo) obj;
                // Kinds 1 and 2 differ only in the flag passed to withLoaded, false here and
                // true below.
                return ExtensionInfo.withLoaded(extension, false);
            }
            case 2: {
                ExtensionInfo extension = (ExtensionInfo) obj;
                return ExtensionInfo.withLoaded(extension, true);
            }
            case 3: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher maps to null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 4: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 6: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7 and 8 differ only in the first boolean passed to
                // NovelAiImageSettings.copy, false for 7 and true for 8; the mask and every other
                // argument are identical.
                NovelAiImageSettings settings = (NovelAiImageSettings) obj;
                return NovelAiImageSettings.copy(settings, false, null, null, null, null, null, null, null, null, 0, 0.0, 0, 0, 0L, false, false, false, false, false, 0.0, null, null, 4194302);
            }
            case 8: {
                NovelAiImageSettings settings = (NovelAiImageSettings) obj;
                return NovelAiImageSettings.copy(settings, true, null, null, null, null, null, null, null, null, 0, 0.0, 0, 0, 0L, false, false, false, false, false, 0.0, null, null, 4194302);
            }
            case 9: {
                Persona persona = (Persona) obj;
                // A persona whose id is abc maps to the key persona_abc.
                return "persona_" + persona.id;
            }
            case 10: {
                GenerationPreset preset = (GenerationPreset) obj;
                // Starts a builder from "preset_", the category's enum name and "_", then appends
                // the preset id.
                return ComposeRuntime.builderOf("preset_", preset.category.name(), "_").append(preset.id).toString();
            }
            case 11: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 12: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 13: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 15: {
                SettingsSection section = (SettingsSection) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                String key = (String) obj;
                // A key "token" becomes "secret_token", and a null key makes String.concat throw
                // NullPointerException.
                return "secret_".concat(key);
            }
            case 17: {
                JsonSettings json = (JsonSettings) obj;
                // Mutates the passed settings object in place and returns Unit, so the caller must
                // pass the same instance it will use afterwards.
                json.ignoreUnknownKeys = true;
                json.lenient = true;
                return Unit.INSTANCE;
            }
            case 18: {
                WorldBookEntry entry = (WorldBookEntry) obj;
                // Kinds 18, 19, 23 and 26 are key extractors that return the record's id field
                // unchanged.
                return entry.entryId;
            }
            case 19: {
                WorldBookSummary book = (WorldBookSummary) obj;
                return book.id;
            }
            case 20: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 21: {
                SemanticsScope semantics = (SemanticsScope) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                CanvasScope scope = (CanvasScope) obj;
                long primary = ColorSource.PRIMARY;
                // Draws two faint circles in the primary colour, sized and placed relative to the
                // canvas. The first uses alpha 0.06, 0.7 times the width and the point
                // (0.85·width, 0.1·height). The second uses alpha 0.04, 0.5 times the width and
                // the point (0.1·width, 0.9·height). On a 400 by 800 canvas that gives 280 at
                // (340, 80) and 200 at (40, 720).
                CanvasScope.drawCircle(scope, ColorSource.withAlpha(0.06F, primary), 0.7F * SizeMath.width(scope.getSize()), ComposableHelpers.offset(SizeMath.width(scope.getSize()) * 0.85F, SizeMath.height(scope.getSize()) * 0.1F), null, 120);
                CanvasScope.drawCircle(scope, ColorSource.withAlpha(0.04F, primary), 0.5F * SizeMath.width(scope.getSize()), ComposableHelpers.offset(SizeMath.width(scope.getSize()) * 0.1F, SizeMath.height(scope.getSize()) * 0.9F), null, 120);
                return Unit.INSTANCE;
            }
            case 23: {
                CharacterSummary character = (CharacterSummary) obj;
                return character.id;
            }
            case 24: {
                G navBuilder = (G) obj;
                String route = "characters/create";
                // The route is checked for blankness before four fields of the argument are
                // written; a blank route throws IllegalArgumentException and leaves the argument
                // untouched.
                if (!StringUtils.isBlank(route)) {
                    navBuilder.e = route;
                    navBuilder.d = -1;
                    navBuilder.f = true;
                    navBuilder.g = false;
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Cannot pop up to an empty route");
            }
            case 25: {
                String query = (String) obj;
                return Unit.INSTANCE;
            }
            case 26: {
                ChatSessionSummary session = (ChatSessionSummary) obj;
                return session.id;
            }
            case 27: {
                Context context = (Context) obj;
                Context context2 = null;
                // A Context that is not a ContextWrapper yields null; otherwise getBaseContext
                // removes one level of wrapping, not the whole chain.
                ContextWrapper cw = (ContextWrapper) (context instanceof ContextWrapper ? context : null);
                if (cw != null) {
                    context2 = cw.getBaseContext();
                }
                return context2;
            }
            case 28: {
                NodeState color = (NodeState) obj;
                return Unit.INSTANCE;
            }
            default: {
                // The default hands its argument back unchanged.
                return obj;
            }
        }
    }
}
