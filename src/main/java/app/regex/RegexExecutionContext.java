/*
 * An immutable bundle of what a regex pass is given: an optional character card and preset, the
 * message role, the user name, a depth, an edit flag, a phase, a JSON array of global scripts and
 * an optional macroExpander function. Instances come from the main constructor, from a
 * defaults-mask constructor that always supplies an empty global script array, or from withPhase,
 * which copies a context with a different phase. equals and hashCode cover all nine fields, so
 * contexts match only when their macroExpander objects are equal as well.
 */
package app.regex;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

import hashing.HashUtil3;

import app.script.ScriptHelpers;

import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;

import model.MessageRole;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

public final class RegexExecutionContext {
  public final CharacterCard character;
  public final GenerationPreset preset;
  public final MessageRole role;
  public final String userName;
  public final int depth;
  public final boolean isEdit;
  public final RegexPhase phase;
  public final kotlinx.serialization.json.JsonArray globalScripts;
  public final Function1 macroExpander;

  /**
   * role and userName are checked for null. character, preset, phase, globalScripts and
   * macroExpander are stored as given.
   */
  public RegexExecutionContext(
    CharacterCard character,
    GenerationPreset preset,
    MessageRole role,
    String userName,
    int depth,
    boolean isEdit,
    RegexPhase phase,
    kotlinx.serialization.json.JsonArray globalScripts,
    Function1 macroExpander)
  {
    Intrinsics.checkNotNullParameter(role, "role");
    Intrinsics.checkNotNullParameter(userName, "userName");
    this.character = character;
    this.preset = preset;
    this.role = role;
    this.userName = userName;
    this.depth = depth;
    this.isEdit = isEdit;
    this.phase = phase;
    this.globalScripts = globalScripts;
    this.macroExpander = macroExpander;
  }

  /**
   * Only bit 0x20 of defaults is read, and no other bit changes anything here. globalScripts is
   * always a new empty JsonArray, whatever the caller passes.
   */
  public RegexExecutionContext(
    CharacterCard character,
    GenerationPreset preset,
    MessageRole role,
    String userName,
    int depth,
    boolean isEdit,
    RegexPhase phase,
    Function1 macroExpander,
    int defaults)
  {
    // bit 0x20 of defaults makes isEdit fall back to false
    this(character, preset, role, userName, depth, (defaults & 0x20) != 0 ? false : isEdit, phase, new kotlinx.serialization.json.JsonArray(EmptyList.INSTANCE), macroExpander);
  }

  /**
   * Copies every field except phase, which is replaced by regexPhase. The null checks on role,
   * userName and globalScripts throw if the source context holds null in any of them.
   */
  public static RegexExecutionContext withPhase(RegexExecutionContext regexExecutionContext, RegexPhase regexPhase) {
    MessageRole role = regexExecutionContext.role;
    Intrinsics.checkNotNullParameter(role, "role");
    String userName = regexExecutionContext.userName;
    Intrinsics.checkNotNullParameter(userName, "userName");
    kotlinx.serialization.json.JsonArray globalScripts = regexExecutionContext.globalScripts;
    Intrinsics.checkNotNullParameter(globalScripts, "globalScripts");
    return new RegexExecutionContext(regexExecutionContext.character, regexExecutionContext.preset, role, userName, regexExecutionContext.depth, regexExecutionContext.isEdit, regexPhase, globalScripts, regexExecutionContext.macroExpander);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof RegexExecutionContext)) {
      return false;
    } else {
      RegexExecutionContext other = (RegexExecutionContext) object;
      if (!Intrinsics.areEqual(this.character, other.character)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.preset, other.preset)) {
        return false;
      }
      if (this.role != other.role) {
        return false;
      }
      if (!Intrinsics.areEqual(this.userName, other.userName)) {
        return false;
      }
      if (this.depth != other.depth) {
        return false;
      }
      if (this.isEdit != other.isEdit) {
        return false;
      }
      // RegexPhase is an enum, so comparing by identity is enough for phase.
      if (this.phase != other.phase) {
        return false;
      }
      if (!Intrinsics.areEqual(this.globalScripts, other.globalScripts)) {
        return false;
      }
      // Two different function objects make the contexts unequal unless the function's own equals
      // reports them as equal.
      Function1 transform = this.macroExpander;
      Function1 transform2 = other.macroExpander;
      if (!Intrinsics.areEqual(transform, transform2)) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Builds a running hash in field order with multiplier 31. A null character, preset or
    // macroExpander contributes 0, and the middle fields are folded into the running value through
    // helper methods.
    CharacterCard characterCard = this.character;
    int hashCode = (characterCard == null ? 0 : characterCard.hashCode()) * 31;
    GenerationPreset generationPreset = this.preset;
    hashCode = (hashCode + (generationPreset == null ? 0 : generationPreset.hashCode())) * 31;
    int stringHash = ScriptHelpers.combineStringHash((this.role.hashCode() + hashCode) * 31, 31, this.userName);
    int booleanHash = ComposeRuntime.combineBoolean(HashUtil3.combineInt(this.depth, stringHash, 31), 31, this.isEdit);
    int phaseHash = (this.phase.hashCode() + booleanHash) * 31;
    int combineMap = ComposeRuntime.combineMap(this.globalScripts, phaseHash, 961);
    Function1 transform = this.macroExpander;
    return combineMap + (transform != null ? transform.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The text always contains a fixed onDiagnostic=null entry that comes from no stored field.
    return "RegexExecutionContext(character=" + this.character + ", preset=" + this.preset + ", role=" + this.role + ", userName=" + this.userName + ", depth=" + this.depth + ", isEdit=" + this.isEdit + ", phase=" + this.phase + ", globalScripts=" + this.globalScripts + ", onDiagnostic=" + null + ", macroExpander=" + this.macroExpander + ")";
  }
}
