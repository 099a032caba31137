/*
 * Unit checks of the slash-command engine, the regex processor and the permission store, run
 * directly without the activity. The engine is built with null collaborators, which these commands
 * get by without. Each regex script runs with a macro function passed in. The permission store's
 * suspend calls are driven from Java through runBlocking, each call receiving the continuation its
 * lambda is given.
 */
package app.ralbelix.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.regex.RegexProcessor;
import app.regex.RegexScript;
import app.script.Capability;
import app.script.CommandResult;
import app.script.PermissionStore;
import app.script.SlashCommandEngine;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The rules the extension jobs rest on: the slash-command tokenizer and grouper, regex replacement, permission grants. */
public class ExtensionRulesTest {
    @Test
    public void slashScriptsKeepQuotesDropCommentsPipeAndSplitNamedArguments() {
        SlashCommandEngine engine = new SlashCommandEngine(null, null, null, null);
        // a quoted | is text, // ends the segment, x=1 is named (not echoed), a==b stays positional
        CommandResult result = engine.execute("/echo \"a | b\" // note\n/echo x=1 a==b | /echo {{pipe}}!");
        // The output is the end of the last pipe. The second line echoes only a==b, and /echo
        // {{pipe}}! turns that into a==b!.
        assertEquals("a==b!", result.output);
        // a closure runs per /times round through the engine again
        assertEquals("round", engine.execute("/times 2 {: /echo round :}").output);
        // An unknown command comes back unhandled rather than throwing.
        assertFalse(engine.execute("/nosuch thing").handled);
    }

    @Test
    public void regexReplacementFillsMatchNumberedAndNamedGroups() {
        RegexScript script = new RegexScript("r", "r", "/(?<who>\\w+) says (\\w+)/g", "[{{match}}|$2|$<who>]",
                Collections.singletonList("!"), Collections.emptySet(), false, false, false, false, 0, null, null);
        // The identity lambda leaves the pattern text as written. With g, both sentences match:
        // {{match}} is the whole match, $2 the second group and $<who> the named one. The "!" lies
        // outside every match, so it stays.
        String out = RegexProcessor.runScript(script, "Ann says hi! Bob says yo", s -> s);
        assertEquals("[Ann says hi|hi|Ann]! [Bob says yo|yo|Bob]", out);
    }

    @Test
    public void escapedSubstitutionEscapesOnlyTheMacroValuesAndKeepsTheFlags() {
        RegexScript script = new RegexScript("r", "r", "/{{char}} (waves|nods)/gi", "$1",
                Collections.emptyList(), Collections.emptySet(), false, false, false, false, 2, null, null);
        // The macro turns {{char}} into "Dr. Bob". The expected output shows its dot matching only
        // a literal dot, so "drX bob nods" is left. The i flag lets the upper-case sentence match,
        // and g lets both matched sentences become their $1.
        String out = RegexProcessor.runScript(script, "DR. BOB WAVES, dr. bob nods, drX bob nods", s -> s.replace("{{char}}", "Dr. Bob"));
        assertEquals("WAVES, nods, drX bob nods", out);
    }

    @Test
    public void grantsAreKeptInPermissionsJsonAndReadBack() throws Exception {
        Path dir = Files.createTempDirectory("perms");
        PermissionStore store = new PermissionStore(dir);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.addPermissions("ext", Arrays.asList(Capability.Storage), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.grantPermission("ext", Capability.Clipboard, c));
        // Whitespace is stripped so the check holds however the file is indented. Both grants sit
        // under the extension's id in the order they were made.
        String file = new String(Files.readAllBytes(dir.resolve("permissions.json")), StandardCharsets.UTF_8).replaceAll("\\s", "");
        assertEquals("{\"ext\":{\"Storage\":true,\"Clipboard\":true}}", file);
        PermissionStore again = new PermissionStore(dir);
        // A new store over the same folder learns the grants only once loadPermissions reads the
        // file. Clipboard is then granted, and UiPanel, never granted, is not.
        PermissionStore.loadPermissions(again);
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> again.hasPermission("ext", Capability.Clipboard, c)));
        assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> again.hasPermission("ext", Capability.UiPanel, c)));
    }
}
