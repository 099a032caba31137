/*
 * Collects helpers used across the app: a pin string built from a public-key digest, host
 * canonicalization backed by a hand-written IPv6 parser, a request body builder, serializer
 * lookups, small math and comparison utilities, and several composable screens. Each composable
 * folds per-argument check results into a changed bitmask, then either takes the composer.O() path
 * or builds its content, and finally stores an object holding its original arguments in the scope
 * from composer.t(). SettingsScreen and AppRoot keep dialog visibility in N.a0_2 cells that are
 * created once and read on every pass. WorldBookEditorScreen seeds one cell per entry field, and
 * buildWorldBookEntry reads those cells back using parse fallbacks that match the seeded defaults.
 */
package W

import K.A4
import K.H4
import K.I4
import K.K1_2
import K.f4_2
import K.p3_2
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.ralbelix.core.model.GenerationPreset
import app.ralbelix.core.model.Persona
import app.ralbelix.core.model.WorldBookEntry
import app.ralbelix.core.model.copy
import app.ralbelix.core.provider.CustomProviderConfig
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import main.*
import W1.uiState

/**
 * Holds no fields, so every function works only on its parameters and calls from different screens
 * share nothing through this object.
 */
object AppHelpers {
    /**
     * Reads one 32-bit half of the packed Long size.o: the low half when orientation is Vertical,
     * the high half otherwise. For o = 0x00000064000000C8, Vertical gives 200 and any other
     * orientation gives 100.
     */
    fun extractAxisSize(size: v.o_2, orientation: q.c0_2): Int =
        (if (orientation == q.c0_2.Vertical) size.o and 0xffffffffL else size.o shr 32).toInt()

    /**
     * Returns the text sha256/ followed by the Base64 form of a digest of the certificate's
     * encoded public key. The key bytes go to y3.k_2, its b function is called with the algorithm
     * name SHA-256, and the digest bytes are read from the result's d field. They are then encoded
     * here by hand with 4-for-3 grouping and padding, using y3.a.a as the lookup table indexed by
     * 6-bit values.
     */
    fun sha256Pin(certificate: X509Certificate): String {
        val builder = StringBuilder("sha256/")
        val encoded = certificate.publicKey.encoded
        val length = encoded.size
        U1.UiSupport.checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
        // copyOfRange from 0 to length takes every byte of the encoded key, so the digest covers
        // the whole key.
        val digest = y3.k_2(encoded.copyOfRange(0, length)).b("SHA-256")
        val map = y3.a.a
        val data = digest.d
        // Base64 encoding of the digest bytes
        val out = ByteArray((data.size + 2) / 3 * 4)
        // end is the largest multiple of 3 not above the size, so the loop below only sees full
        // groups. For 32 bytes, end is 30 and the last 2 bytes are left for the tail branch.
        val end = data.size - data.size % 3
        var i = 0
        var index = 0
        // Each pass splits the 24 bits of three input bytes into four 6-bit table indices, most
        // significant bits first.
        while (i < end) {
            val b1 = data[i]
            val b2 = data[i + 1]
            val b3 = data[i + 2]
            i += 3
            // The and 0xff masks undo the sign extension of Byte.toInt. Without them a byte such
            // as 0xFF would become -1 and the shift would give a negative index. For input bytes
            // 0xFF, 0x00, 0x00 the four indices are 63, 48, 0 and 0.
            out[index] = map[(b1.toInt() and 0xff) shr 2]
            out[index + 1] = map[((b1.toInt() and 3) shl 4) or ((b2.toInt() and 0xff) shr 4)]
            out[index + 2] = map[((b2.toInt() and 0xf) shl 2) or ((b3.toInt() and 0xff) shr 6)]
            out[index + 3] = map[b3.toInt() and 0x3f]
            index += 4
        }
        // One leftover byte yields two table characters followed by two padding bytes of value 61.
        // Two leftover bytes yield three characters and one padding byte. With no leftover bytes
        // neither branch runs and the output array is already full.
        when (data.size - end) {
            1 -> {
                val b1 = data[i]
                out[index] = map[(b1.toInt() and 0xff) shr 2]
                out[index + 1] = map[(b1.toInt() and 3) shl 4]
                out[index + 2] = 61
                out[index + 3] = 61
            }
            2 -> {
                val b1 = data[i]
                val b2 = data[i + 1]
                out[index] = map[(b1.toInt() and 0xff) shr 2]
                out[index + 1] = map[((b1.toInt() and 3) shl 4) or ((b2.toInt() and 0xff) shr 4)]
                out[index + 2] = map[(b2.toInt() and 0xf) shl 2]
                out[index + 3] = 61
            }
        }
        // The filled byte array is decoded as UTF-8 and appended after the sha256/ prefix.
        return builder.append(String(out, Charsets.UTF_8)).toString()
    }

    /**
     * Returns a launcher for the given contract that stays the same instance across passes, while
     * the registry wiring behind it is rebuilt when its inputs change. The
     * ActivityResultRegistryOwner comes from composer.k(c.f_2.a), or from the Context chain when
     * that is null. With neither it throws IllegalStateException. The owner is then cast to
     * ComponentActivity, so an owner of any other type fails with ClassCastException.
     */
    fun rememberActivityLauncher(
        contract: U1.C_2,
        onResult: (Any?) -> Unit,
        composer: N.p_2,
        i2: Int
    ): c.h_2 {
        N.d.S(contract, composer)
        // The effect below captures currentOnResult, not onResult, and the effect's change check
        // compares currentOnResult.
        val currentOnResult = N.d.S(onResult, composer)
        // key is a String produced by ComposeSupport.rememberSaveableValue with the factory
        // c.b_2.f and no inputs. It takes part in both change checks below and is handed to the
        // effect.
        val key = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, c.b_2.f, composer, 3072, 6) as String
        var owner = composer.k(c.f_2.a) as androidx.activity.result.ActivityResultRegistryOwner?
        if (owner == null) {
            composer.U(1006590171)
            var context: Context? = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            // Unwrap context wrappers until a registry owner is found
            while (true) {
                // A ContextWrapper that is not an owner is replaced by its baseContext and checked
                // again. A ContextWrapper that is an owner ends the search. Any Context that is
                // not a ContextWrapper ends it with null, so a chain with no owner leaves owner
                // null and leads to the exception below.
                if (context is ContextWrapper) {
                    if (context !is androidx.activity.result.ActivityResultRegistryOwner) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                owner = context as androidx.activity.result.ActivityResultRegistryOwner?
                break
            }
        } else {
            composer.U(1006589303)
        }
        // Matches the single composer.U call made in whichever branch ran above; each branch makes
        // exactly one such call.
        composer.p(false)
        if (owner == null) {
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        }
        val activity = owner as androidx.activity.ComponentActivity
        val empty = N.l_2.a
        var holderSlot = composer.K()
        // The holder is created only when the slot read still equals empty, stored with
        // composer.e0, and reused on every later pass.
        if (holderSlot === empty) {
            holderSlot = c.a()
            composer.e0(holderSlot)
        }
        val holder = holderSlot as c.a
        var launcherSlot = composer.K()
        if (launcherSlot === empty) {
            // The launcher wraps the holder created above, so the object returned at the end is
            // the same on every pass even when the effect is rebuilt.
            launcherSlot = c.h_2(holder)
            composer.e0(launcherSlot)
        }
        val launcher = launcherSlot as c.h_2
        val holderChanged = composer.h(holder)
        val registry: androidx.activity.result.ActivityResultRegistry = activity.activityResultRegistry
        // Using or rather than || evaluates every check on every pass, so the number of composer.h
        // and composer.f calls never depends on which check reported a change first. A change to
        // the registry, holder, key, contract or currentOnResult rebuilds the effect lambda.
        val effectChanged = composer.h(registry) or holderChanged or composer.f(key) or composer.h(contract) or
            composer.f(currentOnResult)
        var effectSlot = composer.K()
        if (effectChanged || effectSlot === empty) {
            // B.M0_2 receives all five inputs, so a rebuilt effect holds the current registry,
            // key, contract and callback together with the same holder.
            effectSlot = B.M0_2(holder, registry, key, contract, currentOnResult, 3)
            composer.e0(effectSlot)
        }
        val effect = effectSlot as (Any?) -> Any?
        val disposableChanged = composer.f(registry) or composer.f(key) or composer.f(contract)
        // This check is narrower than effectChanged: it covers only registry, key and contract. A
        // change that touches only currentOnResult or the holder rebuilds the effect lambda above
        // but does not store a new N.F_2 wrapper.
        val disposableSlot = composer.K()
        if (disposableChanged || disposableSlot === empty) {
            // N.F_2 wraps the current effect and is stored with composer.e0 on the first pass or
            // when registry, key or contract changed.
            composer.e0(N.F_2(effect))
        }
        return launcher
    }

    /**
     * Acts only when modifierNode.d_2.p is true; otherwise it returns at once. When it acts, it
     * takes coordinates from x0.f_2.u(node) and a parent from x0.f_2.j(node, y.i_2.s), with
     * y.j_2(node) as the fallback. It then calls the parent's y function with those coordinates
     * and a B.n_2 built from boundsProvider and the same coordinates.
     */
    suspend fun runSuspendingAction(node: x0.m_2, boundsProvider: f0.d) {
        val modifierNode = node as Z.p_2
        if (modifierNode.d_2.p) {
            val coordinates = x0.f_2.u(node)
            val parent: y.a? = if (!modifierNode.d_2.p) {
                null
            } else {
                (x0.f_2.j(node, y.i_2.s) as y.a?) ?: y.j_2(node)
            }
            parent?.y(coordinates, B.n_2(22, boundsProvider, coordinates))
        }
    }

    /**
     * Returns an immutable set holding exactly element. A null element is allowed, and any attempt
     * to modify the set throws UnsupportedOperationException.
     */
    fun singletonSet(element: Any?): Set<Any?> = Collections.singleton(element)

    /**
     * On API level 35 and above the value is also passed to i1.a.a with the EditorInfo. On every
     * level it is written under the compat key in the extras Bundle, which is created and attached
     * first when extras is null. Readers of that key therefore see the flag on older levels as
     * well.
     */
    fun setStylusHandwritingEnabled(editorInfo: EditorInfo, z: Boolean) {
        if (Build.VERSION.SDK_INT >= 35) i1.a.a(editorInfo, z)
        val bundle = editorInfo.extras ?: Bundle().also { editorInfo.extras = it }
        bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", z)
    }

    /**
     * Always throws IllegalArgumentException carrying message. The declared return type is Unit,
     * but control never comes back to the caller.
     */
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /**
     * Always throws IllegalStateException carrying message.
     */
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    /**
     * Behaves exactly like throwIllegalState: it throws IllegalStateException with message.
     */
    fun throwIllegalStateUnchecked(message: String) {
        throw IllegalStateException(message)
    }

    /**
     * Returns a canonical host string, or null when host cannot be used. A host containing a colon
     * is treated as an IPv6 literal, with or without surrounding brackets, and parsed by
     * parseIpv6. Anything else goes through IDN ASCII conversion, US-locale lowercasing and a
     * character check.
     */
    fun canonicalizeHost(host: String): String? {
        if (host.contains(":")) {
            // Brackets are stripped only when both are present. A host such as [1:2::3 keeps its
            // opening bracket, fails parsing at that first character, and gives null.
            val address = (if (host.startsWith("[") && host.endsWith("]")) {
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            }) ?: return null
            val address2 = address.address
            // A 16-byte address is written out group by group with the longest qualifying zero run
            // shortened. A 4-byte result is handled below.
            if (address2.size == 16) {
                // Find the longest run of zero groups to compress with "::"
                var i3 = -1
                var i2 = 0
                var i4 = 0
                while (i4 < address2.size) {
                    var i5 = i4
                    // Advances two bytes at a time while both bytes of a group are zero. i4 always
                    // starts on an even offset, so i5 + 1 stays inside the 16-byte array.
                    while (i5 < 16 && address2[i5] == 0.toByte() && address2[i5 + 1] == 0.toByte()) {
                        i5 += 2
                    }
                    val i6 = i5 - i4
                    if (i6 > i2 && i6 >= 4) {
                        i3 = i4
                        i2 = i6
                    }
                    // Moves past the run and the non-zero group that ended it, so scanning resumes
                    // at the next group boundary.
                    i4 = i5 + 2
                }
                val buffer = y3.h_2()
                var i7 = 0
                while (i7 < address2.size) {
                    // At the chosen run, J(58) is written and i7 jumps over the whole run. If the
                    // run reaches byte 16, J(58) is written a second time so the text ends with
                    // that byte twice. Otherwise the next group adds its own J(58) in the branch
                    // below, again giving two in a row.
                    if (i7 == i3) {
                        buffer.J(58)
                        i7 += i2
                        if (i7 == 16) {
                            buffer.J(58)
                        }
                    } else {
                        if (i7 > 0) {
                            buffer.J(58)
                        }
                        // Each group is rebuilt as an unsigned 16-bit value from its two bytes,
                        // high byte first, and passed to buffer.K as a Long. Bytes 0x20 and 0x01
                        // give 0x2001.
                        buffer.K((((address2[i7].toInt() and 255) shl 8) or (address2[i7 + 1].toInt() and 255)).toLong())
                        i7 += 2
                    }
                }
                return buffer.w(buffer.e, Charsets.UTF_8)
            }
            if (address2.size != 4) {
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
            // An address that parsed to 4 bytes is returned in its hostAddress text form.
            return address.hostAddress
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for input it cannot convert; the catch
            // below turns that into a null result. Locale.US keeps the lowercasing independent of
            // the device locale.
            val lowercase = IDN.toASCII(host).lowercase(Locale.US)
            // An empty result skips the check and falls through to the final null.
            if (lowercase.isNotEmpty()) {
                for (ch in lowercase) {
                    // Rejects control codes up to 31, every code from 127 up, and each character
                    // in the listed set. The returned host therefore holds only printable ASCII
                    // characters outside that set.
                    if (ch.code <= 31 || ch.code >= 127 || " #%/:?@[\\]".indexOf(ch) != -1) {
                        return null
                    }
                }
                return lowercase
            }
        } catch (_: IllegalArgumentException) {
        }
        return null
    }

    /**
     * NaN and the two infinities get fixed names, and every other value is rounded to one decimal
     * place. decimals is maxOf(1, 0), which is 1, so multiplier is 10. For 1.26f the scaled value
     * is about 12.6 and truncation gives 12. The fraction is at least 0.5, so the result is 13 /
     * 10, printed as 1.3.
     */
    fun formatFloat(value: Float): String {
        return when {
            value.isNaN() -> "NaN"
            value.isInfinite() -> if (value < 0f) "-Infinity" else "Infinity"
            else -> {
                val decimals = maxOf(1, 0)
                val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
                val scaled = value * multiplier
                // toInt truncates toward zero, and the 0.5 test on the remaining fraction then
                // decides whether to add one.
                val truncated = scaled.toInt()
                val rounded = if (scaled - truncated >= 0.5f) truncated + 1 else truncated
                val result = rounded / multiplier
                if (decimals > 0) result.toString() else result.toInt().toString()
            }
        }
    }

    /**
     * Builds a k0.a for the bitmap with a size from t3.c_2.e applied to bitmap.a's width and
     * height. It stores rotation in the frame's k field before returning it.
     */
    fun newFrameFor(bitmap: g0.f_2, rotation: Int): k0.a {
        val size = t3.c_2.e(bitmap.a.width, bitmap.a.height)
        val frame = k0.a(bitmap, size)
        frame.k = rotation
        return frame
    }

    /**
     * Builds the dialog by passing these to K1_2.a: onDismiss, a slot wrapping
     * R1.ButtonCallback(onDismiss, 13), W1.ProviderDialogLambdas.icon, and a slot wrapping
     * R1.DialogContentLambda(5, state, viewModel).
     */
    fun showProviderDialog(
        state: W1.SettingsUiState,
        viewModel: W1.SettingsViewModel,
        onDismiss: () -> Unit,
        composer: N.p_2,
        i2: Int
    ) {
        composer.W(1133803333)
        // Each argument's code is read from its own bits of i2: state from i2 and 6, viewModel
        // from i2 and 0x30, onDismiss from i2 and 0x180. An argument is checked here only when the
        // caller left its bits at zero, adding 4 or 2, 32 or 16, and 256 or 128. SettingsScreen
        // always passes 0x180, so composer.h(onDismiss) is not called for those calls.
        var changed = if ((i2 and 6) == 0) (if (composer.h(state)) 4 else 2) or i2 else i2
        if ((i2 and 0x30) == 0) {
            changed = changed or (if (composer.h(viewModel)) 32 else 16)
        }
        if ((i2 and 0x180) == 0) {
            changed = changed or (if (composer.h(onDismiss)) 256 else 128)
        }
        // 0x93 selects bits 0x1, 0x2, 0x10 and 0x80 and compares them with 146 = 0x92. The
        // composer.O() path therefore needs the no-change codes 2, 16 and 128 for all three
        // arguments, bit 0x1 clear, and composer.B() true. A changed state adds 4 instead of 2,
        // leaving 0x2 clear, so the dialog is built.
        if ((changed and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            // (changed shr 6) and 0xe moves onDismiss's code from 0x180 down to 0x6, the slot of
            // K1_2.a's first argument, which is onDismiss. The remaining flag values are fixed.
            K1_2.a(
                onDismiss, V.b_2.b(181913597, R1.ButtonCallback(onDismiss, 13), composer), null, null,
                W1.ProviderDialogLambdas.icon,
                V.b_2.b(-1542665128, R1.DialogContentLambda(5, state, viewModel), composer), null, 0L, 0L, 0L, 0L,
                0.0f, null, composer, ((changed shr 6) and 0xe) or 0x1b0030, 16284
            )
        }
        // The scope from composer.t() may be null. When present, its d field gets a
        // W1.ProviderDialogRestart holding the same arguments and the caller's original i2, not
        // the computed changed value.
        val scope = composer.t()
        if (scope != null) {
            scope.d = W1.ProviderDialogRestart(state, viewModel, onDismiss, i2, 0)
        }
    }

    /**
     * Lays out label text and a control in one row. The row modifier is
     * androidx.compose.foundation.layout.c_2.d applied to Z.n_2.a with 1.0f, and the policy comes
     * from t.j0_2.b. The label gets a LayoutWeightElement with weight 1 and fill true.
     * androidx.compose.material3.a.a receives checked and onCheckedChange unchanged.
     */
    @JvmStatic
    fun LabeledSwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: N.p_2, i2: Int) {
        composer.W(-1528580174)
        // Unlike showProviderDialog, all three checks run regardless of i2, and their codes are
        // ORed onto i2: label 4 or 2, checked 32 or 16, onCheckedChange 256 or 128.
        val changed = i2 or
                (if (composer.f(label)) 4 else 2) or
                (if (composer.g(checked)) 32 else 16) or
                (if (composer.h(onCheckedChange)) 256 else 128)
        // Same three-slot test as showProviderDialog: 146 needs the no-change code for label,
        // checked and onCheckedChange.
        if ((changed and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            val rowModifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f)
            val measurePolicy = t.j0_2.b(t.k_2.a, Z.b_2.n, composer, 48)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = Z.a.c(composer, rowModifier)
            val factory = x0.j_2.b
            // The steps from composer.Y() through the last N.d.W call appear in the same order in
            // ProviderSection and AppRoot. First comes composer.l(factory) when composer.O_3 is
            // true, or composer.h0() otherwise. Then N.d.W runs with measurePolicy, then with
            // localMap, then, after the key-hash step, with the materialized modifier. The
            // matching composer.p(true) follows the children.
            composer.Y()
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            N.d.W(x0.j_2.f, composer, measurePolicy)
            N.d.W(x0.j_2.e, composer, localMap)
            val setKeyHash = x0.j_2.g
            // X0.a.q runs when composer.O_3 is true or when the slot read differs from keyHash,
            // which was taken from composer.P above.
            if (composer.O_3 || composer.K() != keyHash) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash)
            }
            N.d.W(x0.j_2.d, composer, materialized)
            val weight = 1.0f
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // changed and 0xe passes the label's code, bits 0x2 and 0x4, as the flags for A4.b's
            // first argument, which is label. The style argument is the k field of the H4 read
            // through composer.k(I4.a).
            A4.b(
                label, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                (composer.k(I4.a) as H4).k, composer, changed and 0xe, 0, 65532
            )
            // (changed shr 3) and 0x7e moves checked's code from 0x30 to 0x6 and onCheckedChange's
            // from 0x180 to 0x30, matching their first and second positions here. With no changes,
            // changed is 2 | 16 | 128 = 146; shifted this gives 18, which is 2 | 16, the no-change
            // codes for the first two slots.
            androidx.compose.material3.a.a(checked, onCheckedChange, null, false, null, composer, (changed shr 3) and 0x7e, 124)
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = W1.SwitchRowRestart(label, checked, onCheckedChange, i2, 0)
        }
    }

    /**
     * Builds content only when state.a.value is a p.k_2. For any other p.l_2 it stores
     * B.l1_2(state, onAction, onChange, i2) in the scope and returns before the final scope
     * assignment, so nothing is built. For a p.k_2, it keeps a p.g_2 made from F2.h_2.A0 of the
     * value's a field, rebuilt only when composer.f(value) reports a change, and hands it with
     * both callbacks to p.n_2.c.
     */
    fun ProviderStateContent(
        state: p.m_2,
        onAction: () -> Unit,
        modifier: Z.q_2?,
        onChange: (Any?) -> Unit,
        composer: N.p_2,
        i2: Int
    ) {
        composer.W(645832757)
        // state uses i2 and 6 and onAction uses i2 and 0x30. 0x180 is always ORed in for modifier,
        // so modifier is never checked. onChange occupies 0xc00, with codes 2048 or 1024.
        val initial = if ((i2 and 6) == 0) (if (composer.f(state)) 4 else 2) or i2 else i2
        var changed = (if ((i2 and 0x30) == 0) initial or (if (composer.h(onAction)) 32 else 16) else initial) or 0x180
        if ((i2 and 0xc00) == 0) {
            changed = changed or (if (composer.h(onChange)) 2048 else 1024)
        }
        var resolvedModifier = modifier
        // 0x493 adds bit 0x400 to the 0x93 pattern. 1170 = 0x492 needs the no-change code in all
        // four slots; 0x180 already supplies modifier's 0x80.
        if ((changed and 0x493) == 1170 && composer.B()) {
            composer.O()
        } else {
            resolvedModifier = Z.n_2.a
            val value = state.a.value as p.l_2
            if (value !is p.k_2) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = B.l1_2(state, onAction, onChange, i2)
                }
                return
            }
            val valueChanged = composer.f(value)
            var remembered = composer.K()
            if (valueChanged || remembered === N.l_2.a) {
                remembered = p.g_2(F2.h_2.A0(value.a))
                composer.e0(remembered)
            }
            // changed and 0x1ff0 keeps bits 0x10 through 0x1000 and drops state's 0x2 and 0x4.
            // state itself is not an argument of p.n_2.c; remembered takes the first position
            // instead.
            p.n_2.c(remembered as p.g_2, onAction, onChange, composer, changed and 0x1ff0)
        }
        val finalModifier = resolvedModifier
        // K.i_2 receives the modifier as resolved on the path taken, together with the caller's
        // original i2.
        val scope = composer.t()
        if (scope != null) {
            scope.d = K.i_2(state, onAction, finalModifier, onChange, i2)
        }
    }

    /**
     * Wraps extra and ProviderStateContent in one layout node whose policy is t.q_2.e(Z.b_2.d,
     * true). When enabled is true, the modifier is first passed to r0.v_2.a together with p.f_2.a
     * and p.d(state, null). When enabled is false, the modifier is used as is. Bit 0x10 of i3
     * marks enabled as defaulted, and it then becomes true.
     */
    fun ProviderSection(
        state: p.m_2,
        onAction: () -> Unit,
        onChange: (Any?) -> Unit,
        modifier: Z.n_2?,
        enabled: Boolean,
        extra: V.a,
        composer: N.p_2,
        i2: Int,
        i3: Int
    ) {
        var effectiveEnabled = enabled
        composer.W(-84584070)
        var changed = if ((i2 and 6) == 0) (if (composer.f(state)) 4 else 2) or i2 else i2
        if ((i2 and 0x30) == 0) {
            changed = changed or (if (composer.h(onAction)) 32 else 16)
        }
        if ((i2 and 0x180) == 0) {
            changed = changed or (if (composer.h(onChange)) 256 else 128)
        }
        // 0xc00 is always set for modifier. When enabled is defaulted, 0x6000 is set too and
        // enabled is not checked. Otherwise, unless the caller filled 0x6000 in i2,
        // composer.g(enabled) adds 16384 or 8192.
        var dirty = changed or 0xc00
        val enabledDefault = i3 and 0x10
        if (enabledDefault != 0) {
            dirty = changed or 0x6c00
        } else if ((i2 and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(effectiveEnabled)) 16384 else 8192)
        }
        if ((0x30000 and i2) == 0) {
            dirty = dirty or (if (composer.h(extra)) 131072 else 65536)
        }
        // The test below applies the no-change pattern to six slots: 74898 = 0x12492 needs the
        // lower code bit of state, onAction, onChange, modifier, enabled and extra, with 0x1
        // clear.
        val resolvedModifier: Z.n_2?
        if ((0x12493 and dirty) == 74898 && composer.B()) {
            composer.O()
            resolvedModifier = modifier
        } else {
            resolvedModifier = Z.n_2.a
            if (enabledDefault != 0) {
                // A defaulted enabled becomes true only on this path. On the composer.O() path,
                // effectiveEnabled keeps the passed value, and that is what the scope object
                // receives.
                effectiveEnabled = true
            }
            val effectiveModifier: Z.q_2 = if (effectiveEnabled) {
                r0.v_2.a(resolvedModifier, p.f_2.a, p.d(state, null))
            } else {
                resolvedModifier
            }
            val measurePolicy: v0.H = t.q_2.e(Z.b_2.d, true)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = Z.a.c(composer, effectiveModifier)
            val factory = x0.j_2.b
            composer.Y()
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            N.d.W(x0.j_2.f, composer, measurePolicy)
            N.d.W(x0.j_2.e, composer, localMap)
            val setKeyHash = x0.j_2.g
            if (composer.O_3 || composer.K() != keyHash) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash)
            }
            N.d.W(x0.j_2.d, composer, materialized)
            // (dirty shr 15) and 0xe moves extra's code from 0x30000 down to 0x6 for the call on
            // extra itself.
            extra.h(composer, (dirty shr 15) and 0xe)
            // ((dirty shl 3) and 0x1c00) moves onChange's code from 0x180 to 0xc00, where
            // ProviderStateContent reads it, and dirty and 0x7e keeps the codes of state and
            // onAction in place. The modifier slot stays zero; ProviderStateContent forces 0x180
            // itself.
            ProviderStateContent(state, onAction, null, onChange, composer, ((dirty shl 3) and 0x1c00) or (dirty and 0x7e))
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = p.a(state, onAction, onChange, resolvedModifier, effectiveEnabled, extra, i2, i3)
        }
    }

    /**
     * Passes U1.UiSupport.provideSaveableStateHolder a slot built by V.b_2.b around
     * androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy,
     * currentItemProvider). currentItemProvider comes from N.d.S(itemProvider), so the slot
     * captures that value rather than itemProvider itself. All four checks run on every pass
     * regardless of i2.
     */
    fun LazyListContent(itemProvider: P2.c_2, modifier: Z.q_2, prefetchState: w.L_2, measurePolicy: (Any?, Any?) -> Any?, composer: N.p_2, i2: Int) {
        composer.W(2002163445)
        val changed = (if (composer.h(itemProvider)) 4 else 2) or i2 or
                (if (composer.f(modifier)) 32 else 16) or
                (if (composer.f(prefetchState)) 256 else 128) or
                (if (composer.h(measurePolicy)) 2048 else 1024)
        // Same four-slot test as ProviderStateContent: 1170 needs the no-change code from
        // itemProvider, modifier, prefetchState and measurePolicy.
        if ((changed and 0x493) == 1170 && composer.B()) {
            composer.O()
        } else {
            val currentItemProvider = N.d.S(itemProvider, composer)
            U1.UiSupport.provideSaveableStateHolder(
                V.b_2.b(
                    -1488997347,
                    androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, currentItemProvider),
                    composer
                ),
                composer,
                6
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = m.y_2(itemProvider, modifier, prefetchState, measurePolicy, i2)
        }
    }

    /**
     * Builds the settings screen with p3_2.a, passing a top bar, a snackbar host and a
     * W1.SettingsBody that receives every cell and launcher created here, then shows the dialogs
     * whose cells ask for them. Six bits of i4 mark defaulted arguments: 0x8 embedded, 0x10
     * onOpenScriptingSettings, 0x20 showBack, 0x40 scrollTarget, 0x80 onOpenRoute, 0x100 onBack.
     * When embedded is true, the model picker, preset editor, preset import, name, persona and
     * backup dialogs are skipped; the provider summary, settings dialog, sheet, panel and delete
     * dialogs still show.
     */
    @JvmStatic
    fun SettingsScreen(
        viewModel: W1.SettingsViewModel,
        updateViewModel: Y1.UpdateViewModel,
        onOpenProviderSettings: () -> Unit,
        embedded: Boolean,
        onOpenScriptingSettings: () -> Unit,
        showBack: Boolean,
        scrollTarget: Int,
        onOpenRoute: (Any?) -> Unit,
        onBack: () -> Unit,
        modifier: Z.n_2?,
        composer: N.p_2,
        i3: Int,
        i4: Int
    ) {
        // These vars start as the passed arguments and are replaced by defaults below; the scope
        // object at the end receives the resolved values.
        var embeddedMode = embedded
        var scriptingCallback = onOpenScriptingSettings
        var backVisible = showBack
        var scrollIndex = scrollTarget
        var routeCallback = onOpenRoute
        var backCallback = onBack
        composer.W(-8966239)
        // viewModel and updateViewModel are checked on every pass, adding 4 or 2 and 32 or 16.
        // onOpenProviderSettings is checked only when i3 leaves 0x180 empty.
        var changed = (if (composer.h(viewModel)) 4 else 2) or i3 or (if (composer.h(updateViewModel)) 32 else 16)
        if ((i3 and 0x180) == 0) {
            changed = changed or (if (composer.h(onOpenProviderSettings)) 256 else 128)
        }
        val embeddedDefault = i4 and 8
        // A defaulted argument sets both upper bits of its field, for example 0xc00 for embedded.
        // The test below looks only at the lower of the two, 0x400, so a defaulted argument counts
        // as unchanged.
        if (embeddedDefault != 0) {
            changed = changed or 0xc00
        } else if ((i3 and 0xc00) == 0) {
            changed = changed or (if (composer.g(embeddedMode)) 2048 else 1024)
        }
        val scriptingDefault = i4 and 0x10
        changed = if (scriptingDefault != 0) {
            changed or 0x6000
        } else {
            changed or (if (composer.h(onOpenScriptingSettings)) 16384 else 8192)
        }
        val backVisibleDefault = i4 and 0x20
        if (backVisibleDefault != 0) {
            changed = changed or 0x30000
        } else if ((i3 and 0x30000) == 0) {
            changed = changed or (if (composer.g(backVisible)) 131072 else 65536)
        }
        val scrollDefault = i4 and 0x40
        changed = if (scrollDefault != 0) {
            changed or 0x180000
        } else {
            changed or (if (composer.d(scrollIndex)) 1048576 else 524288)
        }
        val routeDefault = i4 and 0x80
        changed = if (routeDefault != 0) {
            changed or 0xc00000
        } else {
            changed or (if (composer.h(onOpenRoute)) 8388608 else 4194304)
        }
        val backDefault = i4 and 0x100
        changed = if (backDefault != 0) {
            changed or 0x6000000
        } else {
            changed or (if (composer.h(onBack)) 67108864 else 33554432)
        }
        // 0x30000000 always marks modifier as settled, so modifier is never checked.
        val dirty = changed or 0x30000000
        // The mask picks bit 0x1 and the lower code bit of each of ten fields. 306783378 =
        // 0x12492492 needs all ten lower bits set and 0x1 clear. Every no-change code and every
        // default meets that.
        val resolvedModifier: Z.n_2?
        if ((dirty and 0x12492493) == 306783378 && composer.B()) {
            composer.O()
            resolvedModifier = modifier
        } else {
            if (embeddedDefault != 0) {
                embeddedMode = false
            }
            val empty = N.l_2.a
            // A defaulted onOpenScriptingSettings becomes an S1.DefaultFactories(0) that is
            // created once and reused. onBack gets a separate S1.DefaultFactories(0) in its own
            // slot, and onOpenRoute gets a U1.DefaultCallbacks(15).
            if (scriptingDefault != 0) {
                composer.U(1849434622)
                var remembered = composer.K()
                if (remembered === empty) {
                    remembered = S1.DefaultFactories(0)
                    composer.e0(remembered)
                }
                scriptingCallback = remembered as () -> Unit
                composer.p(false)
            }
            if (backVisibleDefault != 0) {
                backVisible = false
            }
            if (scrollDefault != 0) {
                scrollIndex = 0
            }
            if (routeDefault != 0) {
                composer.U(1849434622)
                var remembered = composer.K()
                if (remembered === empty) {
                    remembered = U1.DefaultCallbacks(15)
                    composer.e0(remembered)
                }
                routeCallback = remembered as (Any?) -> Unit
                composer.p(false)
            }
            if (backDefault != 0) {
                composer.U(1849434622)
                var remembered = composer.K()
                if (remembered === empty) {
                    remembered = S1.DefaultFactories(0)
                    composer.e0(remembered)
                }
                backCallback = remembered as () -> Unit
                composer.p(false)
            }
            resolvedModifier = Z.n_2.a
            // uiState and updateState are read through N.d.x on each pass; every later read of
            // SettingsUiState goes through uiState.value.
            val uiState = N.d.x(viewModel.uiState, composer)
            val updateState = N.d.x(updateViewModel.state, composer)
            composer.U(1849434622)
            // The f4_2 object is created once and is shared by the message effect, the error
            // effect and the snackbar slot.
            var snackbarSlot = composer.K()
            if (snackbarSlot === empty) {
                snackbarSlot = f4_2()
                composer.e0(snackbarSlot)
            }
            val snackbarHostState = snackbarSlot as f4_2
            composer.p(false)
            val listState = u.y_2.a(0, 3, composer)
            val scopeSlot = composer.K()
            // The N.x_2 is created through X0.a.e only when the slot still equals empty; its d
            // field is the scope handed to the body.
            val coroutineScope = ((if (scopeSlot === empty) X0.a.e(N.d.A(composer), composer) else scopeSlot) as N.x_2).d
            composer.U(1849434622)
            var sectionInit = composer.K()
            if (sectionInit === empty) {
                sectionInit = S1.DefaultFactories(17)
                composer.e0(sectionInit)
            }
            val sectionFactory = sectionInit as () -> Any?
            composer.p(false)
            // selectedSection is an N.e0_2 from ComposeSupport.rememberSaveableValue with factory
            // S1.DefaultFactories(17). The scroll effect captures it, and a change to it rebuilds
            // that effect.
            val selectedSection = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, sectionFactory, composer, 3072, 6) as N.e0_2
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            // This string resource replaces a null versionName.
            val fallbackVersion = D1.Resources.stringResource(2131297413, composer)
            composer.U(-1633490746)
            val versionChanged = composer.f(context) or composer.f(fallbackVersion)
            var versionSlot = composer.K()
            // getPackageInfo runs on the first pass and again only when context or the fallback
            // string changes. A null versionName is replaced before storing, so the cast to String
            // below holds.
            if (versionChanged || versionSlot === empty) {
                versionSlot = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                if (versionSlot == null) {
                    versionSlot = fallbackVersion
                }
                composer.e0(versionSlot)
            }
            val appVersion = versionSlot as String
            // Each N.a0_2 below is created once with N.d.N and policy N.U_2.i through
            // A1.Outlined.nextRemembered. editingPreset, editingPersona, pendingPresetUri,
            // presetToExport and deletingProviderId start as null, presetFormat starts as
            // G1.PresetFormat.OpenAi, and every visibility flag starts false.
            val policy = N.U_2.i
            var slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(null, policy)
                composer.e0(slot)
            }
            val editingPreset = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(G1.PresetFormat.OpenAi, policy)
                composer.e0(slot)
            }
            val presetFormat = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showModelPicker = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showNameDialog = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showPersonaEditor = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(null, policy)
                composer.e0(slot)
            }
            val editingPersona = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showExportDialog = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showImportDialog = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showAdvanced = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(null, policy)
                composer.e0(slot)
            }
            val pendingPresetUri = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(null, policy)
                composer.e0(slot)
            }
            val presetToExport = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showProviderSummary = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showSettingsDialog = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showSettingsSheet = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showSettingsPanel = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(false, policy)
                composer.e0(slot)
            }
            val showExtraOptions = slot as N.a0_2
            slot = A1.Outlined.nextRemembered(composer, false, 1849434622)
            if (slot === empty) {
                slot = N.d.N(null, policy)
                composer.e0(slot)
            }
            val deletingProviderId = slot as N.a0_2
            composer.p(false)

            // Four launchers come from rememberActivityLauncher, each with its own result lambda.
            // The backup import uses f.b_2(0) with W1.BackupResultLambdas index 0, and the backup
            // export uses f.a with application/zip and index 1. Both result lambdas are rebuilt
            // when viewModel or context changes.
            val importContract = f.b_2(0)
            composer.U(-1633490746)
            val importChanged = composer.h(viewModel) or composer.h(context)
            var importSlot = composer.K()
            if (importChanged || importSlot === empty) {
                importSlot = W1.BackupResultLambdas(viewModel, context, 0)
                composer.e0(importSlot)
            }
            val onImportResult = importSlot as (Any?) -> Unit
            composer.p(false)
            val importBackupLauncher = rememberActivityLauncher(importContract, onImportResult, composer, 0)
            val exportContract = f.a("application/zip")
            composer.U(-1633490746)
            val exportChanged = composer.h(viewModel) or composer.h(context)
            var exportSlot = composer.K()
            if (exportChanged || exportSlot === empty) {
                exportSlot = W1.BackupResultLambdas(viewModel, context, 1)
                composer.e0(exportSlot)
            }
            val onExportResult = exportSlot as (Any?) -> Unit
            composer.p(false)
            val exportBackupLauncher = rememberActivityLauncher(exportContract, onExportResult, composer, 0)
            // The preset import callback captures pendingPresetUri and is created only once. A
            // non-null pendingPresetUri is what later opens the preset import dialog.
            val presetImportContract = f.b_2(0)
            composer.U(5004770)
            var presetImportSlot = composer.K()
            if (presetImportSlot === empty) {
                presetImportSlot = W1.StateLambdas(pendingPresetUri, 21)
                composer.e0(presetImportSlot)
            }
            val onPresetPicked = presetImportSlot as (Any?) -> Unit
            composer.p(false)
            val importPresetLauncher = rememberActivityLauncher(presetImportContract, onPresetPicked, composer, 48)
            // The preset export callback captures presetToExport along with viewModel and context,
            // and is rebuilt when viewModel or context changes.
            val presetExportContract = f.a("application/json")
            composer.U(-1746271574)
            val presetExportChanged = composer.h(viewModel) or composer.h(context)
            var presetExportSlot = composer.K()
            if (presetExportChanged || presetExportSlot === empty) {
                presetExportSlot = A1.PresetExportLambda(viewModel, context, presetToExport, 15)
                composer.e0(presetExportSlot)
            }
            val onPresetExported = presetExportSlot as (Any?) -> Unit
            composer.p(false)
            val exportPresetLauncher = rememberActivityLauncher(presetExportContract, onPresetExported, composer, 0)

            // Three keyed effects follow; each lambda is rebuilt when its captured inputs change,
            // and N.d.f receives the value it is keyed on. W1.PresetFormatEffect is keyed on
            // providerId and also captures presetFormat. W1.MessageEffect is keyed on message and
            // W1.ErrorEffect on errorMessage; both capture snackbarHostState and viewModel.
            val providerId = (uiState.value as W1.SettingsUiState).providerId
            composer.U(-1633490746)
            val providerChanged = composer.f(uiState)
            var providerEffect = composer.K()
            if (providerChanged || providerEffect === empty) {
                providerEffect = W1.PresetFormatEffect(uiState, presetFormat, null)
                composer.e0(providerEffect)
            }
            composer.p(false)
            N.d.f(providerEffect as (Any?, Any?) -> Any?, composer, providerId)
            val message = (uiState.value as W1.SettingsUiState).message
            composer.U(-1746271574)
            val messageChanged = composer.f(uiState) or composer.h(viewModel)
            var messageEffect = composer.K()
            if (messageChanged || messageEffect === empty) {
                messageEffect = W1.MessageEffect(uiState, snackbarHostState, viewModel, null)
                composer.e0(messageEffect)
            }
            composer.p(false)
            N.d.f(messageEffect as (Any?, Any?) -> Any?, composer, message)
            val errorMessage = (uiState.value as W1.SettingsUiState).errorMessage
            composer.U(-1746271574)
            val errorChanged = composer.f(uiState) or composer.h(viewModel)
            var errorEffect = composer.K()
            if (errorChanged || errorEffect === empty) {
                errorEffect = W1.ErrorEffect(uiState, snackbarHostState, viewModel, null)
                composer.e0(errorEffect)
            }
            composer.p(false)
            N.d.f(errorEffect as (Any?, Any?) -> Any?, composer, errorMessage)
            // scrollKey, jumpKey and embeddedKey are the keys compared before a new N.Q_2 is
            // stored. The scroll effect lambda itself has a wider set of change inputs.
            val scrollKey: Int = scrollIndex
            val jumpKey = (uiState.value as W1.SettingsUiState).jumpToProviders
            val embeddedKey: Boolean = embeddedMode
            composer.U(-1224400529)
            // The dirty tests read argument codes instead of calling composer again. (dirty and
            // 0x1c00) == 2048 holds only when embedded reported a change; 0x380000 against 1048576
            // does the same for scrollTarget, and 0x70000 against 131072 for showBack. A defaulted
            // embedded sets 0xc00, which masks to 3072, not 2048, so defaults never count as
            // changes here.
            val scrollChanged = ((dirty and 0x1c00) == 2048) or (((dirty and 0x380000) == 1048576) or composer.f(uiState)) or
                ((dirty and 0x70000) == 131072) or composer.f(selectedSection) or composer.f(listState)
            var scrollEffect = composer.K()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = W1.ScrollEffect(scrollIndex, embeddedMode, backVisible, listState, uiState, selectedSection, null)
                composer.e0(scrollEffect)
            }
            composer.p(false)
            val effectContext = composer.b.h()
            val keysChanged = composer.f(scrollKey) or composer.f(jumpKey) or composer.f(embeddedKey)
            val launchedSlot = composer.K()
            // A new N.Q_2 is stored only on the first pass or when one of the three keys changed.
            // A scroll effect rebuilt only because selectedSection, listState or uiState changed
            // does not replace the stored N.Q_2.
            if (keysChanged || launchedSlot === empty) {
                composer.e0(N.Q_2(effectContext, scrollEffect as (Any?, Any?) -> Any?))
            }
            val topBar = V.b_2.b(13593189, W1.TopBarContent(embeddedMode, backVisible, backCallback, 1), composer)
            val snackbarHost = V.b_2.b(-1711249049, R1.SnackbarLambda(snackbarHostState, 4), composer)
            // W1.SettingsBody receives every cell and launcher created above. The dialog blocks
            // below depend only on the values in those cells.
            val body = W1.SettingsBody(
                uiState, embeddedMode, backVisible, listState, viewModel, selectedSection, onOpenProviderSettings,
                scriptingCallback, importPresetLauncher, exportPresetLauncher, context, appVersion, updateState,
                updateViewModel, routeCallback, coroutineScope, showSettingsDialog, showSettingsSheet, showSettingsPanel,
                showExtraOptions, showAdvanced, showProviderSummary, deletingProviderId, presetFormat, showModelPicker,
                presetToExport, editingPreset, showNameDialog, editingPersona, showPersonaEditor, showExportDialog,
                showImportDialog
            )
            p3_2.a(resolvedModifier, topBar, null, snackbarHost, null, 0, 0L, 0L, null, V.b_2.b(-1747842640, body, composer), composer, 805309494, 500)

            // Every dialog block below opens with composer.U and closes with composer.p(false)
            // after its if, so the pair runs even when the dialog is hidden.
            composer.U(-26226269)
            // Choices pair each model's title with its id, in the order of uiState's models list.
            if (!embeddedMode && showModelPicker.value as Boolean) {
                val choices = (uiState.value as W1.SettingsUiState).models.map { model -> Pair(model.title(), model.id()) }
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = W1.DismissLambdas(showModelPicker, 1)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                composer.U(-1633490746)
                val selectChanged = composer.h(viewModel)
                var selectSlot = composer.K()
                if (selectChanged || selectSlot === empty) {
                    selectSlot = W1.SelectionLambdas(viewModel, showModelPicker, 1)
                    composer.e0(selectSlot)
                }
                val onSelect = selectSlot as (Any?) -> Unit
                composer.p(false)
                W1.PresetDialogs.showSelectionDialog(choices, dismiss, onSelect, composer, 48)
            }
            composer.p(false)
            composer.U(-26214516)
            if (!embeddedMode) {
                // The preset editor opens whenever editingPreset holds a GenerationPreset. Its
                // dismiss lambda is created once. The save lambda and both W1.PresetLambdas
                // actions are rebuilt when viewModel changes.
                val preset = editingPreset.value as GenerationPreset?
                if (preset != null) {
                    composer.U(5004770)
                    var dismissSlot = composer.K()
                    if (dismissSlot === empty) {
                        dismissSlot = T1.FlagLambdas(editingPreset, 23)
                        composer.e0(dismissSlot)
                    }
                    val dismiss = dismissSlot as () -> Unit
                    composer.p(false)
                    composer.U(-1633490746)
                    val saveChanged = composer.h(viewModel)
                    var saveSlot = composer.K()
                    if (saveChanged || saveSlot === empty) {
                        saveSlot = W1.SelectionLambdas(viewModel, editingPreset, 0)
                        composer.e0(saveSlot)
                    }
                    val onSave = saveSlot as (Any?) -> Unit
                    composer.p(false)
                    composer.U(-1633490746)
                    val firstChanged = composer.h(viewModel)
                    var firstSlot = composer.K()
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = W1.PresetLambdas(viewModel, editingPreset, 0)
                        composer.e0(firstSlot)
                    }
                    val firstAction = firstSlot as (Any?, Any?) -> Any?
                    composer.p(false)
                    composer.U(-1633490746)
                    val secondChanged = composer.h(viewModel)
                    var secondSlot = composer.K()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = W1.PresetLambdas(viewModel, editingPreset, 1)
                        composer.e0(secondSlot)
                    }
                    val secondAction = secondSlot as (Any?, Any?) -> Any?
                    composer.p(false)
                    W1.PresetDialogs.showPresetEditor(preset, dismiss, onSave, firstAction, secondAction, composer, 56)
                }
            }
            composer.p(false)
            composer.U(-26195331)
            if (!embeddedMode) {
                val uri = pendingPresetUri.value as Uri?
                if (uri != null) {
                    composer.U(5004770)
                    val uriChanged = composer.f(uri)
                    var nameSlot = composer.K()
                    if (uriChanged || nameSlot === empty) {
                        nameSlot = V1.UiFunctions.displayName(context, uri)
                        composer.e0(nameSlot)
                    }
                    var fileName = nameSlot as String?
                    composer.p(false)
                    // The shown file name comes from V1.UiFunctions.displayName, recomputed only
                    // when uri changes. If that is null, the URI's last path segment is used, and
                    // failing that preset.json.
                    if (fileName == null) {
                        fileName = uri.lastPathSegment
                        if (fileName == null) {
                            fileName = "preset.json"
                        }
                    }
                    // The format label comes from PresetFormat's ordinal: 0 openai, 1 textgen, 2
                    // kobold, 3 novelai. Any further constant would throw
                    // NoWhenBranchMatchedException, so a new PresetFormat entry needs its own
                    // branch here.
                    val format = when ((presetFormat.value as G1.PresetFormat).ordinal) {
                        0 -> "openai"
                        1 -> "textgen"
                        2 -> "kobold"
                        3 -> "novelai"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composer.U(5004770)
                    var dismissSlot = composer.K()
                    if (dismissSlot === empty) {
                        dismissSlot = W1.DismissLambdas(pendingPresetUri, 2)
                        composer.e0(dismissSlot)
                    }
                    val dismiss = dismissSlot as () -> Unit
                    composer.p(false)
                    composer.U(-1224400529)
                    // The confirm lambda is rebuilt when viewModel, context or uri changes, so it
                    // always captures the uri whose name is shown.
                    val confirmChanged = composer.h(viewModel) or composer.h(context) or composer.h(uri)
                    var confirmSlot = composer.K()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = A1.PresetImportLambda(viewModel, context, uri, pendingPresetUri, 6)
                        composer.e0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as (Any?) -> Unit
                    composer.p(false)
                    W1.PresetDialogs.showImportDialog(fileName, format, dismiss, onConfirm, composer, 384)
                }
            }
            composer.p(false)
            composer.U(-26170171)
            // The name dialog's confirm action is a W1.PresetLambdas with index 2 capturing
            // showNameDialog, rebuilt when viewModel changes; its dismiss lambda is created once.
            if (!embeddedMode && showNameDialog.value as Boolean) {
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = W1.DismissLambdas(showNameDialog, 3)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                composer.U(-1633490746)
                val confirmChanged = composer.h(viewModel)
                var confirmSlot = composer.K()
                if (confirmChanged || confirmSlot === empty) {
                    confirmSlot = W1.PresetLambdas(viewModel, showNameDialog, 2)
                    composer.e0(confirmSlot)
                }
                val onConfirm = confirmSlot as (Any?, Any?) -> Any?
                composer.p(false)
                ComposeSupport.showNameDialog(dismiss, onConfirm, composer, 6)
            }
            composer.p(false)
            composer.U(-26160275)
            if (!embeddedMode && showPersonaEditor.value as Boolean) {
                // editingPersona may be null here; the value is passed to
                // U1.SharedUi.personaDialog either way. The dismiss lambda captures both
                // showPersonaEditor and editingPersona.
                val persona = editingPersona.value as Persona?
                composer.U(-1633490746)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = R1.PersonaLambdas(showPersonaEditor, editingPersona, 3)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                composer.U(-1746271574)
                val saveChanged = composer.h(viewModel)
                var saveSlot = composer.K()
                if (saveChanged || saveSlot === empty) {
                    saveSlot = S1.CallbackLambdas(viewModel, editingPersona, showPersonaEditor)
                    composer.e0(saveSlot)
                }
                val onSave = saveSlot as (Any?, Any?) -> Any?
                composer.p(false)
                U1.SharedUi.personaDialog(persona, dismiss, onSave, composer, 56)
            }
            composer.p(false)
            composer.U(-26139555)
            // The backup export and import confirmations each wrap their launcher and visibility
            // cell in S1.LaunchLambdas, using indexes 1 and 2.
            if (!embeddedMode && showExportDialog.value as Boolean) {
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = T1.FlagLambdas(showExportDialog, 24)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                composer.U(-1633490746)
                // The confirm lambda is rebuilt only when the launcher object changes. Because
                // rememberActivityLauncher returns the same launcher on every pass, it is built
                // once.
                val launchChanged = composer.h(exportBackupLauncher)
                var launchSlot = composer.K()
                if (launchChanged || launchSlot === empty) {
                    launchSlot = S1.LaunchLambdas(exportBackupLauncher, showExportDialog, 1)
                    composer.e0(launchSlot)
                }
                val onConfirm = launchSlot as () -> Unit
                composer.p(false)
                V1.UiFunctions.showExportDialog(dismiss, onConfirm, composer, 6)
            }
            composer.p(false)
            composer.U(-26129283)
            if (!embeddedMode && showImportDialog.value as Boolean) {
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = T1.FlagLambdas(showImportDialog, 25)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                composer.U(-1633490746)
                val launchChanged = composer.h(importBackupLauncher)
                var launchSlot = composer.K()
                if (launchChanged || launchSlot === empty) {
                    launchSlot = S1.LaunchLambdas(importBackupLauncher, showImportDialog, 2)
                    composer.e0(launchSlot)
                }
                val onConfirm = launchSlot as () -> Unit
                composer.p(false)
                V1.UiFunctions.showImportDialog(dismiss, onConfirm, composer, 6)
            }
            composer.p(false)
            composer.U(-26120091)
            // The provider summary and the three settings dialogs below do not depend on
            // embeddedMode. Each passes ((dirty shl 3) and 0x70) or 0x180, which moves viewModel's
            // code from 0x6 to 0x30, its second-argument slot. state's slot stays zero, so state
            // is checked, and 0x180 marks the dismiss lambda so it is not checked.
            if (showProviderSummary.value as Boolean) {
                val state = uiState.value as W1.SettingsUiState
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = T1.FlagLambdas(showProviderSummary, 26)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                showProviderDialog(state, viewModel, dismiss, composer, ((dirty shl 3) and 0x70) or 0x180)
            }
            composer.p(false)
            composer.U(-26113625)
            if (showSettingsDialog.value as Boolean) {
                val state = uiState.value as W1.SettingsUiState
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = T1.FlagLambdas(showSettingsDialog, 27)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                U1.UiSupport.showSettingsDialog(state, viewModel, dismiss, composer, ((dirty shl 3) and 0x70) or 0x180)
            }
            composer.p(false)
            composer.U(-26107103)
            if (showSettingsSheet.value as Boolean) {
                val state = uiState.value as W1.SettingsUiState
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = T1.FlagLambdas(showSettingsSheet, 28)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                U1.UiSupport.showSettingsSheet(state, viewModel, dismiss, composer, ((dirty shl 3) and 0x70) or 0x180)
            }
            composer.p(false)
            composer.U(-26100756)
            if (showSettingsPanel.value as Boolean) {
                val state = uiState.value as W1.SettingsUiState
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = T1.FlagLambdas(showSettingsPanel, 29)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                U1.UiSupport.showSettingsPanel(state, viewModel, dismiss, composer, ((dirty shl 3) and 0x70) or 0x180)
            }
            composer.p(false)
            // The provider name is found among uiState's customProviders by id. When none matches,
            // a string resource supplies the name, so the dialog still opens for an id that is no
            // longer in the list.
            val deletingId = deletingProviderId.value as String?
            if (deletingId != null) {
                val config = (uiState.value as W1.SettingsUiState).customProviders
                    .firstOrNull { (it as CustomProviderConfig).id == deletingId } as CustomProviderConfig?
                var providerName = config?.name
                composer.U(-26092038)
                if (providerName == null) {
                    providerName = D1.Resources.stringResource(2131297409, composer)
                }
                composer.s()
                composer.U(5004770)
                var dismissSlot = composer.K()
                if (dismissSlot === empty) {
                    dismissSlot = W1.DismissLambdas(deletingProviderId, 0)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.s()
                // K1_2.a receives dismiss, then slots wrapping R1.ProviderDeleteLambda(viewModel,
                // deletingId, deletingProviderId, 10), R1.DismissButtonLambda on the same cell,
                // the icon W1.CustomProviderLambdas.icon, and R1.TextLambda with providerName.
                K1_2.a(
                    dismiss, V.b_2.b(-1208772117, R1.ProviderDeleteLambda(viewModel, deletingId, deletingProviderId, 10), composer), null,
                    V.b_2.b(-1052529939, R1.DismissButtonLambda(deletingProviderId, 23), composer), W1.CustomProviderLambdas.icon,
                    V.b_2.b(-818166672, R1.TextLambda(15, providerName), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    1772598, 16276
                )
            }
        }
        val scope = composer.t()
        if (scope != null) {
            // W1.SettingsRestart receives the resolved defaults and resolvedModifier together with
            // the caller's original i3 and i4, not the computed dirty value.
            scope.f(
                W1.SettingsRestart(
                    viewModel, updateViewModel, onOpenProviderSettings, embeddedMode, scriptingCallback, backVisible,
                    scrollIndex, routeCallback, backCallback, resolvedModifier, i3, i4
                )
            )
        }
    }

    /**
     * Builds the app shell. It reads the AppContainer from main.AppLocals.container, creates the
     * navigation controller and seven view models, starts the update, install, reminder and
     * version-notice effects, and lays out the main content with a bottom bar. It then shows at
     * most one of the group notice, reminder and update dialogs, in that order of priority, plus
     * any notice-kind, notice-screen or prompt dialog. Content is built when i is non-zero or
     * composer.B() is false; otherwise composer.O() is called.
     */
    @JvmStatic
    fun AppRoot(i: Int, composer: N.p_2) {
        composer.W(-2114417417)
        if (i != 0 || !composer.B()) {
            val container = composer.k(main.AppLocals.container) as main.AppContainer
            val navigators = arrayOfNulls<r1.M_2>(0)
            val localContext = AndroidCompositionLocals_androidKt.b
            val context = composer.k(localContext) as Context
            val navigatorArgs = Arrays.copyOf(navigators, 0)
            // navSaver is a D.x_2 built from s1.o_2.e and m.u_2(12, context). The initial
            // controller comes from q.B0_2(5, context), which is stored again whenever context
            // changes.
            val navSaver = D.x_2(12, s1.o_2.e, m.u_2(12, context))
            val contextChanged = composer.h(context)
            var navSlot = composer.K()
            val empty = N.l_2.a
            if (contextChanged || navSlot === empty) {
                navSlot = q.B0_2(5, context)
                composer.e0(navSlot)
            }
            val navController = ComposeSupport.rememberSaveableValue(navigatorArgs, navSaver, navSlot as () -> Any?, composer, 0, 4) as r1.C_2
            val repository = container.repository
            val scriptRuntime = container.scriptRuntime
            val providers = container.providers
            val characters = container.characters
            val chats = container.chats
            val extensions = container.extensions
            val scripts = container.scripts
            val permissions = scriptRuntime.permissions
            // Each view model goes through the same steps between composer.V(1729797275) and
            // composer.p(false). Its factory is built from container fields, and the owner comes
            // from p1.b_2.a, throwing IllegalStateException when there is none. The extras are
            // defaultViewModelCreationExtras when the owner implements
            // HasDefaultViewModelProviderFactory, and o1.a.b otherwise. Finally
            // V1.UiFunctions.viewModel is called with the class.
            val chatFactory = S1.ChatViewModelFactory(repository, providers, characters, chats, extensions, scripts, permissions)
            composer.V(1729797275)
            val chatOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val chatExtras = if (chatOwner is HasDefaultViewModelProviderFactory) chatOwner.defaultViewModelCreationExtras else o1.a.b
            val chatViewModel = V1.UiFunctions.viewModel(S1.ChatViewModel::class, chatOwner, chatFactory, chatExtras, composer) as S1.ChatViewModel
            composer.p(false)
            val listFactory = R1.CharacterListViewModelFactory(repository, container.chatSetting)
            composer.V(1729797275)
            val listOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val listExtras = if (listOwner is HasDefaultViewModelProviderFactory) listOwner.defaultViewModelCreationExtras else o1.a.b
            val characterListViewModel = V1.UiFunctions.viewModel(R1.CharacterListViewModel::class, listOwner, listFactory, listExtras, composer) as R1.CharacterListViewModel
            composer.p(false)
            val worldBookFactory = Z1.WorldBookViewModelFactory(repository)
            composer.V(1729797275)
            val worldBookOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val worldBookExtras = if (worldBookOwner is HasDefaultViewModelProviderFactory) worldBookOwner.defaultViewModelCreationExtras else o1.a.b
            val worldBookViewModel = V1.UiFunctions.viewModel(Z1.WorldBookViewModel::class, worldBookOwner, worldBookFactory, worldBookExtras, composer) as Z1.WorldBookViewModel
            composer.p(false)
            // The creation factory gets the ai-creation directory resolved under the app's
            // filesDir; the directory is not created here.
            val filesDir = (composer.k(localContext) as Context).filesDir
            val creationDir = filesDir.resolve("ai-creation")
            val creationFactory = T1.ViewModelFactory(creationDir, repository, chats, providers)
            composer.V(1729797275)
            val creationOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val creationExtras = if (creationOwner is HasDefaultViewModelProviderFactory) creationOwner.defaultViewModelCreationExtras else o1.a.b
            val creationViewModel = V1.UiFunctions.viewModel(T1.CharacterCreationViewModel::class, creationOwner, creationFactory, creationExtras, composer) as T1.CharacterCreationViewModel
            composer.p(false)
            val preferences = container.preferences
            val settingsFactory = W1.SettingsViewModelFactory(
                repository, providers, chats, preferences, container.themeSetting, container.fontSetting,
                container.languageSetting, container.layoutSetting, container.colorSetting
            )
            composer.V(1729797275)
            val settingsOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val settingsExtras = if (settingsOwner is HasDefaultViewModelProviderFactory) settingsOwner.defaultViewModelCreationExtras else o1.a.b
            val settingsViewModel = V1.UiFunctions.viewModel(W1.SettingsViewModel::class, settingsOwner, settingsFactory, settingsExtras, composer) as W1.SettingsViewModel
            composer.p(false)
            val extensionFactory = U1.ExtensionViewModelFactory(repository, extensions, scripts, container.scriptRegistry, characters)
            composer.V(1729797275)
            val extensionOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extensionExtras = if (extensionOwner is HasDefaultViewModelProviderFactory) extensionOwner.defaultViewModelCreationExtras else o1.a.b
            val extensionViewModel = V1.UiFunctions.viewModel(U1.ExtensionViewModel::class, extensionOwner, extensionFactory, extensionExtras, composer) as U1.ExtensionViewModel
            composer.p(false)
            val appContext = composer.k(localContext) as Context
            composer.U(5004770)
            val appContextChanged = composer.f(appContext)
            var infoSlot = composer.K()
            if (appContextChanged || infoSlot === empty) {
                // PackageInfo is fetched on the first pass and again only when appContext changes.
                // Its versionName, with 0.0.0 replacing null, feeds the update factory, the
                // version notice effect and the notice close lambda.
                infoSlot = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                composer.e0(infoSlot)
            }
            val info = infoSlot as PackageInfo
            composer.p(false)
            var versionName = info.versionName
            if (versionName == null) {
                versionName = "0.0.0"
            }
            composer.U(1849434622)
            var groupInit = composer.K()
            if (groupInit === empty) {
                groupInit = S1.DefaultFactories(18)
                composer.e0(groupInit)
            }
            composer.p(false)
            // groupNotice, reminder, mainSection, noticeKind, noticeScreen, promptVisible and
            // dismissedVersion each come from ComposeSupport.rememberSaveableValue with their own
            // S1.DefaultFactories index.
            val groupNotice = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, groupInit as () -> Any?, composer, 3072, 6) as N.a0_2
            composer.U(1849434622)
            var reminderInit = composer.K()
            if (reminderInit === empty) {
                reminderInit = S1.DefaultFactories(20)
                composer.e0(reminderInit)
            }
            composer.p(false)
            val reminder = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, reminderInit as () -> Any?, composer, 3072, 6) as N.a0_2
            composer.U(1849434622)
            var sectionInit = composer.K()
            if (sectionInit === empty) {
                sectionInit = S1.DefaultFactories(21)
                composer.e0(sectionInit)
            }
            composer.p(false)
            val mainSection = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, sectionInit as () -> Any?, composer, 3072, 6) as N.e0_2
            val applicationContext = appContext.applicationContext
            // The update factory gets the application context rather than the composition's
            // context, along with container.updateClient, preferences and versionName.
            val updateFactory = T1.ViewModelFactory(applicationContext, container.updateClient, preferences, versionName)
            composer.V(1729797275)
            val updateOwner = p1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val updateExtras = if (updateOwner is HasDefaultViewModelProviderFactory) updateOwner.defaultViewModelCreationExtras else o1.a.b
            val updateViewModel = V1.UiFunctions.viewModel(Y1.UpdateViewModel::class, updateOwner, updateFactory, updateExtras, composer) as Y1.UpdateViewModel
            composer.p(false)
            composer.U(5004770)
            val updateChanged = composer.h(updateViewModel)
            var updateEffect = composer.K()
            if (updateChanged || updateEffect === empty) {
                updateEffect = app.navigation.UpdateCheckEffect(updateViewModel, null)
                composer.e0(updateEffect)
            }
            composer.p(false)
            // Keyed on Unit, so N.d.f sees the same key on every pass. A new effect lambda is
            // stored only when updateViewModel changes.
            N.d.f(updateEffect as (Any?, Any?) -> Any?, composer, Unit)
            composer.U(-1746271574)
            val installChanged = composer.f(groupNotice) or composer.h(container) or composer.h(info)
            var installEffect = composer.K()
            if (installChanged || installEffect === empty) {
                installEffect = app.navigation.InstallNoticeEffect(container, info, groupNotice, null)
                composer.e0(installEffect)
            }
            composer.p(false)
            // Both install-related effects call N.d.g keyed on firstInstallTime and lastUpdateTime
            // from the cached PackageInfo.
            N.d.g(info.firstInstallTime, info.lastUpdateTime, installEffect as (Any?, Any?) -> Any?, composer)
            composer.U(-1633490746)
            val reminderChanged = composer.f(reminder) or composer.h(container)
            var reminderEffect = composer.K()
            if (reminderChanged || reminderEffect === empty) {
                reminderEffect = app.navigation.ReminderEffect(container, reminder, null)
                composer.e0(reminderEffect)
            }
            composer.p(false)
            N.d.f(reminderEffect as (Any?, Any?) -> Any?, composer, Unit)
            composer.U(1849434622)
            var kindInit = composer.K()
            if (kindInit === empty) {
                kindInit = S1.DefaultFactories(22)
                composer.e0(kindInit)
            }
            composer.p(false)
            val noticeKind = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, kindInit as () -> Any?, composer, 3072, 6) as N.a0_2
            composer.U(1849434622)
            var screenInit = composer.K()
            if (screenInit === empty) {
                screenInit = S1.DefaultFactories(23)
                composer.e0(screenInit)
            }
            composer.p(false)
            val noticeScreen = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, screenInit as () -> Any?, composer, 3072, 6) as N.a0_2
            composer.U(-1224400529)
            val versionNoticeChanged = composer.f(noticeKind) or composer.f(versionName) or composer.h(container) or composer.h(info)
            var versionNoticeEffect = composer.K()
            if (versionNoticeChanged || versionNoticeEffect === empty) {
                val effect = app.navigation.VersionNoticeEffect(versionName, container, info, noticeKind, null)
                composer.e0(effect)
                versionNoticeEffect = effect
            }
            composer.p(false)
            N.d.g(info.firstInstallTime, info.lastUpdateTime, versionNoticeEffect as (Any?, Any?) -> Any?, composer)
            // The current entry is read through N.d.w on navController.D. Its e field is the
            // destination used for tab matching and route checks; both are null until a
            // destination exists.
            val backStackEntry = N.d.w(navController.D, null, null, composer, 48, 2).value as r1.k_2?
            val destination = backStackEntry?.e
            // Pick the tab whose route prefixes any destination in the current hierarchy
            var matchedTab: app.navigation.MainTab? = null
            // Tabs are tried in MainTab.entries order, and for each tab every node of
            // r1.g_2.c(destination) is tested. The first tab in entry order with a matching node
            // wins, even when a later tab matches a nearer node. The test is a plain prefix match,
            // so a tab route also matches any longer route that starts with the same characters.
            // With no match, or no destination, Chat is used.
            tabs@ for (tab in app.navigation.MainTab.entries) {
                if (destination != null) {
                    for (node in r1.g_2.c(destination)) {
                        val route = (node as r1.w_2).j
                        if (route != null && route.startsWith(tab.route)) {
                            matchedTab = tab
                            break@tabs
                        }
                    }
                }
            }
            val currentTab = matchedTab ?: app.navigation.MainTab.Chat
            val currentRoute = destination?.j
            // isTopLevel is an exact comparison against these five routes, so a nested route or a
            // null route gives false.
            val isTopLevel = listOf("chat", "characters/list", "world/list", "extensions", "settings").contains(currentRoute)
            val chatState = N.d.x(chatViewModel.uiState, composer)
            composer.U(1849434622)
            var promptInit = composer.K()
            if (promptInit === empty) {
                promptInit = S1.DefaultFactories(24)
                composer.e0(promptInit)
            }
            composer.p(false)
            val promptVisible = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, promptInit as () -> Any?, composer, 3072, 6) as N.a0_2
            val route = destination?.j
            // The overlay flag needs a non-blank route with noticeKind and noticeScreen null and
            // both groupNotice and reminder false.
            val showMainOverlay = route != null && !route.isBlank() && noticeKind.value as D1.NoticeKind? == null &&
                noticeScreen.value as D1.NoticeScreen? == null && !(groupNotice.value as Boolean) && !(reminder.value as Boolean)
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val boxPolicy: v0.H = t.q_2.e(Z.b_2.d, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = Z.a.c(composer, fillModifier)
            val factory = x0.j_2.b
            composer.Y()
            if (composer.O_3) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            N.d.W(x0.j_2.f, composer, boxPolicy)
            N.d.W(x0.j_2.e, composer, localMap)
            val setKeyHash = x0.j_2.g
            if (composer.O_3 || composer.K() != keyHash) {
                X0.a.q(keyHash, composer, keyHash, setKeyHash)
            }
            N.d.W(x0.j_2.d, composer, materialized)
            // t.D_2() supplies the insets argument of p3_2.a. The bottom bar slot wraps
            // T1.BottomBarContent with isTopLevel, currentTab and navController. The content slot
            // wraps app.navigation.MainContent with the controller, every view model and several
            // of the cells.
            val insets = t.D_2()
            p3_2.a(
                null, null, V.b_2.b(2115973378, T1.BottomBarContent(isTopLevel, currentTab, navController), composer), null, null, 0, 0L, 0L, insets,
                V.b_2.b(
                    700951116,
                    app.navigation.MainContent(
                        navController as androidx.navigation.NavController, showMainOverlay, chatState as runtime.MutableValue, chatViewModel, promptVisible as runtime.MutableValue, container, characterListViewModel,
                        worldBookViewModel, creationViewModel, extensionViewModel, mainSection as runtime.StateCell, settingsViewModel, updateViewModel, noticeScreen as runtime.MutableValue
                    ),
                    composer
                ),
                composer, 805306752, 251
            )
            val kind = noticeKind.value as D1.NoticeKind?
            composer.U(-96217712)
            if (kind != null) {
                // Only two NoticeKind ordinals are mapped: 0 shows Onboarding and 1 shows Update.
                // Any other ordinal throws NoWhenBranchMatchedException.
                val screen = when (kind.ordinal) {
                    0 -> D1.NoticeScreen.Onboarding
                    1 -> D1.NoticeScreen.Update
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.U(-1224400529)
                // The close lambda is rebuilt when the kind's ordinal, container, versionName or
                // the noticeKind cell changes.
                val closeChanged = composer.d(kind.ordinal) or composer.h(container) or composer.f(versionName) or composer.f(noticeKind)
                var closeSlot = composer.K()
                if (closeChanged || closeSlot === empty) {
                    val close = S1.NoticeCloseLambda(noticeKind, kind, container, versionName, 7)
                    composer.e0(close)
                    closeSlot = close
                }
                val onClose = closeSlot as () -> Unit
                composer.p(false)
                V1.UiFunctions.showNoticeDialog(screen, onClose, composer, 0)
            }
            composer.p(false)
            // A non-null noticeScreen gets its own call to V1.UiFunctions.showNoticeDialog
            // regardless of noticeKind, so both blocks can run on the same pass.
            val screen = noticeScreen.value as D1.NoticeScreen?
            composer.U(-96197002)
            if (screen != null) {
                composer.U(5004770)
                val screenChanged = composer.f(noticeScreen)
                var closeSlot = composer.K()
                if (screenChanged || closeSlot === empty) {
                    closeSlot = app.navigation.HideLambdas(noticeScreen, 1)
                    composer.e0(closeSlot)
                }
                val onClose = closeSlot as () -> Unit
                composer.p(false)
                V1.UiFunctions.showNoticeDialog(screen, onClose, composer, 0)
            }
            composer.p(false)
            // composer.p(true) closes the layout node opened before p3_2.a; the dialog blocks
            // after it sit outside that node.
            composer.p(true)
            composer.U(-434884180)
            // The prompt dialog depends only on promptVisible; no other notice state gates it. Its
            // dismiss lambda is rebuilt when the promptVisible cell changes.
            if (promptVisible.value as Boolean) {
                composer.U(5004770)
                val promptChanged = composer.f(promptVisible)
                var dismissSlot = composer.K()
                if (promptChanged || dismissSlot === empty) {
                    dismissSlot = app.navigation.HideLambdas(promptVisible, 0)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                K1_2.a(
                    dismiss, V.b_2.b(-86888822, R1.DialogContentLambda(15, promptVisible, appContext), composer), null,
                    V.b_2.b(-2045463608, Z1.CloseButtonLambdas(promptVisible, 1), composer), app.navigation.AppLambdas.promptIcon, app.navigation.AppLambdas.promptTitle, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
            }
            composer.p(false)
            composer.U(-434860248)
            // The group notice needs noticeKind to be null. It takes priority over the reminder
            // and update dialogs, because both of those require groupNotice to be false.
            if (groupNotice.value as Boolean && noticeKind.value as D1.NoticeKind? == null) {
                composer.U(-1633490746)
                val groupChanged = composer.h(container) or composer.f(groupNotice)
                var dismissSlot = composer.K()
                if (groupChanged || dismissSlot === empty) {
                    dismissSlot = app.navigation.NoticeLambdas(container, groupNotice, 3)
                    composer.e0(dismissSlot)
                }
                composer.p(false)
                K1_2.a(
                    dismissSlot as () -> Unit, V.b_2.b(2137866881, S1.DialogTextLambdas(container, groupNotice, mainSection, navController, 5), composer), null,
                    V.b_2.b(1143173183, app.navigation.NoticeButtons(container, groupNotice, 0), composer), app.navigation.AppLambdas.noticeIcon, app.navigation.AppLambdas.noticeTitle, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
            }
            composer.p(false)
            composer.U(-434815387)
            // The reminder also needs groupNotice false. Its text slot receives the value read
            // through composer.k(y0.g0_2.p).
            if (reminder.value as Boolean && !(groupNotice.value as Boolean) && noticeKind.value as D1.NoticeKind? == null) {
                val uriHandler = composer.k(y0.g0_2.p) as y0.h_2
                composer.U(-1633490746)
                val reminderDialogChanged = composer.h(container) or composer.f(reminder)
                var dismissSlot = composer.K()
                if (reminderDialogChanged || dismissSlot === empty) {
                    dismissSlot = app.navigation.NoticeLambdas(container, reminder, 1)
                    composer.e0(dismissSlot)
                }
                composer.p(false)
                K1_2.a(
                    dismissSlot as () -> Unit, V.b_2.b(-1876750526, S1.DialogTextLambdas(uriHandler, appContext, container, reminder), composer), null,
                    V.b_2.b(1423523072, app.navigation.NoticeButtons(container, reminder, 1), composer), app.navigation.AppLambdas.reminderIcon, app.navigation.AppLambdas.reminderTitle, null, 0L, 0L, 0L, 0L,
                    0.0f, null, composer, 1772592, 16276
                )
            }
            composer.p(false)
            val updateState = N.d.x(updateViewModel.state, composer)
            composer.U(1849434622)
            var dismissedInit = composer.K()
            if (dismissedInit === empty) {
                dismissedInit = S1.DefaultFactories(19)
                composer.e0(dismissedInit)
            }
            composer.p(false)
            val dismissedVersion = ComposeSupport.rememberSaveableValue(arrayOfNulls<Any>(0), null, dismissedInit as () -> Any?, composer, 3072, 6) as N.a0_2
            val update = (updateState.value as Y1.UpdateState).update
            // The update dialog shows only when an update exists, its version differs from
            // dismissedVersion, and no group notice, reminder or notice kind is set. Once
            // dismissedVersion equals update.version, the dialog stays hidden for that version.
            if (update != null && dismissedVersion.value as String? != update.version && !(groupNotice.value as Boolean) &&
                !(reminder.value as Boolean) && noticeKind.value as D1.NoticeKind? == null
            ) {
                composer.U(-1633490746)
                val updateDialogChanged = composer.f(dismissedVersion) or composer.f(update)
                var dismissSlot = composer.K()
                if (updateDialogChanged || dismissSlot === empty) {
                    dismissSlot = app.navigation.UpdateLambdas(update, dismissedVersion, 0)
                    composer.e0(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                composer.p(false)
                K1_2.a(
                    dismiss, V.b_2.b(-1596400637, S1.DialogTextLambdas(dismissedVersion, update, updateViewModel, appContext), composer), null,
                    V.b_2.b(1703872961, R1.DialogContentLambda(12, dismissedVersion, update), composer), app.navigation.AppLambdas.updateIcon,
                    V.b_2.b(-1935651234, R1.DialogContentLambda(update, versionName), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    1772592, 16276
                )
            }
        } else {
            composer.O()
        }
        val scope = composer.t()
        if (scope != null) {
            // The scope receives A1.RestartLambdas built from the original i.
            scope.d = A1.RestartLambdas(i, 15)
        }
    }

    /**
     * Edits one world book entry. It reads entry and book from viewModel.state, seeds one N.a0_2
     * per field from the entry, and passes all of them to a top bar slot (Z1.EntryEditorTopBar)
     * and a content slot (Z1.EntryEditorContent) of p3_2.a. A visible cell that starts as true is
     * shared by the back lambda, the lambda given to N.d.c, and both slots.
     */
    @JvmStatic
    fun WorldBookEditorScreen(viewModel: Z1.WorldBookViewModel, onBack: () -> Unit, modifier: Z.n_2?, composer: N.p_2, i2: Int) {
        composer.W(-2075956334)
        // 0x180 is always set for modifier, while viewModel and onBack are checked on every pass.
        val changed = i2 or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or 0x180
        val resolvedModifier: Z.n_2?
        if ((changed and 0x93) == 146 && composer.B()) {
            composer.O()
            resolvedModifier = modifier
        } else {
            resolvedModifier = Z.n_2.a
            val state = N.d.x(viewModel.state, composer)
            val entry = (state.value as Z1.WorldBookEditorState).entry
            val book = (state.value as Z1.WorldBookEditorState).book
            val bookId = book?.id
            composer.U(1849434622)
            var slot = composer.K()
            val empty = N.l_2.a
            val policy = N.U_2.i
            if (slot === empty) {
                slot = N.d.N(true, policy)
                composer.e0(slot)
            }
            val visible = slot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var disposeSlot = composer.K()
            if (disposeSlot === empty) {
                disposeSlot = W1.StateLambdas(visible, 27)
                composer.e0(disposeSlot)
            }
            composer.p(false)
            N.d.c(Unit, disposeSlot as (Any?) -> Any?, composer)
            composer.U(-1633490746)
            // backChanged reuses onBack's code in changed: 32 means composer.h(onBack) reported a
            // change. A new onBack therefore rebuilds the back lambda without another composer
            // call.
            val backChanged = (changed and 0x70) == 32
            var backSlot = composer.K()
            if (backChanged || backSlot === empty) {
                backSlot = R1.BackLambda(onBack, visible, 12)
                composer.e0(backSlot)
            }
            composer.p(false)
            // ComposeSupport.backHandler gets false as its first argument and R1.BackLambda, which
            // captures onBack and visible.
            ComposeSupport.backHandler(false, backSlot as () -> Unit, composer, 0, 1)

            // Each field state is re-created whenever the edited entry changes
            composer.U(5004770)
            var keysSlot = composer.K()
            // Each field cell is keyed on entry?.id only. An entry that changes while keeping its
            // id leaves the typed values in place, while a different id, or a switch to or from
            // null, re-seeds the cell. Keys are joined with a comma and a space;
            // buildWorldBookEntry splits on the comma.
            if (composer.f(entry?.id) || keysSlot === empty) {
                keysSlot = N.d.N(entry?.keys?.joinToString(", ") ?: "", policy)
                composer.e0(keysSlot)
            }
            val keysText = keysSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var secondarySlot = composer.K()
            if (composer.f(entry?.id) || secondarySlot === empty) {
                secondarySlot = N.d.N(entry?.secondaryKeys?.joinToString(", ") ?: "", policy)
                composer.e0(secondarySlot)
            }
            val secondaryKeysText = secondarySlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var contentSlot = composer.K()
            if (composer.f(entry?.id) || contentSlot === empty) {
                contentSlot = N.d.N(entry?.content ?: "", policy)
                composer.e0(contentSlot)
            }
            val contentText = contentSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var enabledSlot = composer.K()
            if (composer.f(entry?.id) || enabledSlot === empty) {
                // A null entry seeds enabled as true, while constant, selective and the other
                // flags below start false.
                enabledSlot = N.d.N(entry?.enabled ?: true, policy)
                composer.e0(enabledSlot)
            }
            val enabledState = enabledSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var constantSlot = composer.K()
            if (composer.f(entry?.id) || constantSlot === empty) {
                constantSlot = N.d.N(entry?.constant ?: false, policy)
                composer.e0(constantSlot)
            }
            val constantState = constantSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var selectiveSlot = composer.K()
            if (composer.f(entry?.id) || selectiveSlot === empty) {
                selectiveSlot = N.d.N(entry?.selective ?: false, policy)
                composer.e0(selectiveSlot)
            }
            val selectiveState = selectiveSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var prioritySlot = composer.K()
            if (composer.f(entry?.id) || prioritySlot === empty) {
                // Numeric fields are edited as text. Priority defaults to 0, insertion order to
                // 100, depth to 4 and probability to 100, the same values buildWorldBookEntry uses
                // when the text does not parse.
                prioritySlot = N.d.N(entry?.priority?.toString() ?: "0", policy)
                composer.e0(prioritySlot)
            }
            val priorityText = prioritySlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var orderSlot = composer.K()
            if (composer.f(entry?.id) || orderSlot === empty) {
                orderSlot = N.d.N(entry?.insertionOrder?.toString() ?: "100", policy)
                composer.e0(orderSlot)
            }
            val insertionOrderText = orderSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var depthSlot = composer.K()
            if (composer.f(entry?.id) || depthSlot === empty) {
                depthSlot = N.d.N(entry?.depth?.toString() ?: "4", policy)
                composer.e0(depthSlot)
            }
            val depthText = depthSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var positionSlot = composer.K()
            if (composer.f(entry?.id) || positionSlot === empty) {
                // position, role and selectiveLogic are stored as numbers rather than text, each
                // defaulting to 0.
                positionSlot = N.d.N(entry?.position ?: 0, policy)
                composer.e0(positionSlot)
            }
            val positionState = positionSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var roleSlot = composer.K()
            if (composer.f(entry?.id) || roleSlot === empty) {
                roleSlot = N.d.N(entry?.role ?: 0, policy)
                composer.e0(roleSlot)
            }
            val roleState = roleSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var useProbabilitySlot = composer.K()
            if (composer.f(entry?.id) || useProbabilitySlot === empty) {
                useProbabilitySlot = N.d.N(entry?.useProbability ?: false, policy)
                composer.e0(useProbabilitySlot)
            }
            val useProbabilityState = useProbabilitySlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var probabilitySlot = composer.K()
            if (composer.f(entry?.id) || probabilitySlot === empty) {
                probabilitySlot = N.d.N(entry?.probability?.toString() ?: "100", policy)
                composer.e0(probabilitySlot)
            }
            val probabilityText = probabilitySlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var logicSlot = composer.K()
            if (composer.f(entry?.id) || logicSlot === empty) {
                logicSlot = N.d.N(entry?.selectiveLogic ?: 0, policy)
                composer.e0(logicSlot)
            }
            val selectiveLogicState = logicSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var wholeWordsSlot = composer.K()
            if (composer.f(entry?.id) || wholeWordsSlot === empty) {
                wholeWordsSlot = N.d.N(entry?.matchWholeWords ?: false, policy)
                composer.e0(wholeWordsSlot)
            }
            val matchWholeWordsState = wholeWordsSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var caseSlot = composer.K()
            if (composer.f(entry?.id) || caseSlot === empty) {
                caseSlot = N.d.N(entry?.caseSensitive ?: false, policy)
                composer.e0(caseSlot)
            }
            val caseSensitiveState = caseSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var regexSlot = composer.K()
            if (composer.f(entry?.id) || regexSlot === empty) {
                regexSlot = N.d.N(entry?.useRegex ?: false, policy)
                composer.e0(regexSlot)
            }
            val useRegexState = regexSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var excludeSlot = composer.K()
            if (composer.f(entry?.id) || excludeSlot === empty) {
                excludeSlot = N.d.N(entry?.excludeRecursion ?: false, policy)
                composer.e0(excludeSlot)
            }
            val excludeRecursionState = excludeSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var preventSlot = composer.K()
            if (composer.f(entry?.id) || preventSlot === empty) {
                preventSlot = N.d.N(entry?.preventRecursion ?: false, policy)
                composer.e0(preventSlot)
            }
            val preventRecursionState = preventSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var delayEnabledSlot = composer.K()
            if (composer.f(entry?.id) || delayEnabledSlot === empty) {
                // The delay switch starts on only when delayUntilRecursion is above 0; a missing
                // entry counts as 0.
                delayEnabledSlot = N.d.N((entry?.delayUntilRecursion ?: 0) > 0, policy)
                composer.e0(delayEnabledSlot)
            }
            val delayEnabledState = delayEnabledSlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var delaySlot = composer.K()
            if (composer.f(entry?.id) || delaySlot === empty) {
                // The delay text is never below 1. An entry with delayUntilRecursion 0 gets text 1
                // with the switch off, and one with 3 gets text 3 with the switch on.
                val delay = entry?.delayUntilRecursion ?: 1
                delaySlot = N.d.N((if (delay < 1) 1 else delay).toString(), policy)
                composer.e0(delaySlot)
            }
            val delayText = delaySlot as N.a0_2
            composer.p(false)
            composer.U(5004770)
            var commentSlot = composer.K()
            if (composer.f(entry?.id) || commentSlot === empty) {
                commentSlot = N.d.N(entry?.comment ?: "", policy)
                composer.e0(commentSlot)
            }
            val commentText = commentSlot as N.a0_2
            composer.p(false)
            // Both slots receive the same cell objects, so a value written through one slot is the
            // value read by the other. state and viewModel are passed to both.
            p3_2.a(
                resolvedModifier,
                V.b_2.b(
                    -2089959338,
                    Z1.EntryEditorTopBar(
                        entry, bookId, visible, onBack, keysText, secondaryKeysText, contentText, enabledState,
                        constantState, selectiveState, priorityText, insertionOrderText, depthText, positionState,
                        roleState, useProbabilityState, probabilityText, selectiveLogicState, matchWholeWordsState,
                        caseSensitiveState, useRegexState, excludeRecursionState, preventRecursionState, delayEnabledState,
                        delayText, commentText, state, viewModel
                    ),
                    composer
                ),
                null, null, null, 0, 0L, 0L, null,
                V.b_2.b(
                    -2013749471,
                    Z1.EntryEditorContent(
                        entry, bookId, state, onBack, visible, keysText, secondaryKeysText, contentText, positionState,
                        roleState, selectiveLogicState, probabilityText, matchWholeWordsState, caseSensitiveState,
                        useRegexState, excludeRecursionState, preventRecursionState, delayEnabledState, delayText,
                        commentText, enabledState, constantState, selectiveState, priorityText, insertionOrderText,
                        depthText, useProbabilityState, viewModel
                    ),
                    composer
                ),
                composer, 805306422, 508
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // S1.CallbackLambdas(viewModel, onBack, resolvedModifier, i2, 10) is stored in the
            // scope with the caller's original i2.
            scope.d = S1.CallbackLambdas(viewModel, onBack, resolvedModifier, i2, 10)
        }
    }

    /**
     * Clears the cell before calling onDismiss, so onDismiss already sees state.value as false.
     */
    fun dismissDialog(onDismiss: () -> Unit, state: N.a0_2) {
        state.value = false
        onDismiss()
    }

    /**
     * Writes the handled flag under its fixed key through state.preferences.prefs, then sets
     * notice to false, which is the cell the group notice condition in AppRoot reads.
     */
    fun dismissQqGroupNotice(state: main.AppContainer, notice: N.a0_2) {
        state.preferences.prefs.edit().putBoolean("qq_group_notice_handled", true).apply()
        notice.value = false
    }

    /**
     * Turns the editor's text and flag cells into a WorldBookEntry by calling copy on variation
     * with every edited field. Text that cannot be parsed falls back to the same defaults
     * WorldBookEditorScreen seeds, and the probability and delay values are clamped.
     */
    fun buildWorldBookEntry(
        keysText: N.a0_2,
        secondaryKeysText: N.a0_2,
        contentText: N.a0_2,
        enabledState: N.a0_2,
        constantState: N.a0_2,
        selectiveState: N.a0_2,
        priorityText: N.a0_2,
        insertionOrderText: N.a0_2,
        depthText: N.a0_2,
        positionState: N.a0_2,
        roleState: N.a0_2,
        useProbabilityState: N.a0_2,
        probabilityText: N.a0_2,
        selectiveLogicState: N.a0_2,
        matchWholeWordsState: N.a0_2,
        caseSensitiveState: N.a0_2,
        useRegexState: N.a0_2,
        excludeRecursionState: N.a0_2,
        preventRecursionState: N.a0_2,
        delayEnabledState: N.a0_2,
        delayText: N.a0_2,
        commentText: N.a0_2,
        variation: WorldBookEntry
    ): WorldBookEntry {
        // Keys are split on commas, and each part goes through A1.Outlined.addTrimmed into
        // trimmedKeys. Zero-length strings are then dropped, so an empty part, such as the one
        // between two adjacent commas, never becomes a key. Secondary keys follow the same steps.
        val keyParts = (keysText.value as String).split(",")
        val trimmedKeys = ArrayList<String>(keyParts.size)
        for (part in keyParts) {
            A1.Outlined.addTrimmed(part, trimmedKeys)
        }
        val keys = trimmedKeys.filter { it.length > 0 }
        val secondaryParts = (secondaryKeysText.value as String).split(",")
        val trimmedSecondary = ArrayList<String>(secondaryParts.size)
        for (part in secondaryParts) {
            A1.Outlined.addTrimmed(part, trimmedSecondary)
        }
        val secondaryKeys = trimmedSecondary.filter { it.length > 0 }
        val content = contentText.value as String
        val enabled = enabledState.value as Boolean
        val constant = constantState.value as Boolean
        val selective = selectiveState.value as Boolean
        // toIntOrNull gives null for blank, non-numeric or out-of-range text. Priority then
        // becomes 0, insertionOrder 100 and depth 4.
        val priority = (priorityText.value as String).toIntOrNull() ?: 0
        val insertionOrder = (insertionOrderText.value as String).toIntOrNull() ?: 100
        val depth = (depthText.value as String).toIntOrNull() ?: 4
        // These cells are cast to Number, so they must hold a numeric value, as
        // WorldBookEditorScreen seeds them.
        val position = (positionState.value as Number).toInt()
        val role = (roleState.value as Number).toInt()
        val useProbability = useProbabilityState.value as Boolean
        // Probability is clamped to 0 through 100 after parsing: 150 becomes 100, -5 becomes 0,
        // and text that does not parse becomes 100.
        val probability = (probabilityText.value as String).toIntOrNull()?.coerceIn(0, 100) ?: 100
        val selectiveLogic = (selectiveLogicState.value as Number).toInt()
        val matchWholeWords = matchWholeWordsState.value as Boolean
        val caseSensitive = caseSensitiveState.value as Boolean
        val useRegex = useRegexState.value as Boolean
        val excludeRecursion = excludeRecursionState.value as Boolean
        val preventRecursion = preventRecursionState.value as Boolean
        // delayUntilRecursion is 0 whenever the delay switch is off, whatever the text holds. When
        // the switch is on, unparsable text and values below 1 both become 1, so text 0 gives 1
        // and text 7 gives 7.
        var delay = 0
        if (delayEnabledState.value as Boolean) {
            val parsed = (delayText.value as String).toIntOrNull() ?: 1
            delay = if (parsed < 1) 1 else parsed
        }
        return variation.copy(
            keys = keys,
            secondaryKeys = secondaryKeys,
            content = content,
            enabled = enabled,
            constant = constant,
            selective = selective,
            priority = priority,
            insertionOrder = insertionOrder,
            depth = depth,
            position = position,
            probability = probability,
            useProbability = useProbability,
            role = role,
            selectiveLogic = selectiveLogic,
            matchWholeWords = matchWholeWords,
            caseSensitive = caseSensitive,
            useRegex = useRegex,
            comment = commentText.value as String,
            excludeRecursion = excludeRecursion,
            preventRecursion = preventRecursion,
            delayUntilRecursion = delay
        )
    }

    /**
     * Among the first points.f items of points.d, returns the index of an element whose a_2 equals
     * needle, otherwise of the last element below needle, assuming a_2 ascends. A needle below
     * every value gives 0. For values 0, 10, 20: needle 15 returns 1, needle 25 returns 2, needle
     * -5 returns 0. With points.f of 0, high starts at -1, the loop does not run, and 0 is
     * returned.
     */
    fun binarySearchIndex(needle: Int, points: P.d<*>): Int {
        var low = 0
        var high = points.f - 1
        while (low < high) {
            // (high - low) / 2 + low cannot overflow Int the way (low + high) / 2 could for very
            // large indexes.
            val mid = (high - low) / 2 + low
            val current = (points.d[mid] as w.h_2).a_2
            when {
                current == needle -> return mid
                current >= needle -> high = mid - 1
                // Reading index mid + 1 stays in range because mid is below high whenever low is
                // below high.
                needle < (points.d[mid + 1] as w.h_2).a_2 -> return mid
                else -> low = mid + 1
            }
        }
        return low
    }

    /**
     * Returns modifier itself when alpha is exactly 1f. Any other value, including values above 1,
     * goes as the third argument to androidx.compose.ui.graphics.a.b, with the remaining arguments
     * fixed.
     */
    fun applyAlpha(modifier: Z.q_2, alpha: Float): Z.q_2 = if (alpha == 1f) {
        modifier
    } else {
        androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
    }

    /**
     * Returns at once when lifecycle is already at least STARTED. Otherwise it suspends until the
     * continuation handed to r2.b_2 is resumed. The observer is stored before it is added, so the
     * finally block removes it whether the wait ends by resumption or by cancellation.
     */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState >= Lifecycle.State.STARTED) return
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startedObserver = r2.b_2(continuation)
                observer = startedObserver
                lifecycle.addObserver(startedObserver)
            }
        } finally {
            val registered = observer
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
    }

    /**
     * Calls b() on the builder's backing object d, then returns the builder when d.l is above 0
     * and v2.g_2.e otherwise. Passing a Set that is not a v2.g_2 throws ClassCastException.
     */
    fun finishBuilder(builder: Set<*>): Set<*> {
        val setBuilder = builder as v2.g_2
        val backing = setBuilder.d
        backing.b()
        return if (backing.l > 0) setBuilder else v2.g_2.e
    }

    /**
     * Through check, throws IllegalStateException with the matching message when the bound read
     * from constraint equals Int.MAX_VALUE. The bound comes from S0.a.g for Vertical and from
     * S0.a.h otherwise; any other value passes.
     */
    fun checkFiniteConstraint(constraint: Long, orientation: q.c0_2) {
        if (orientation == q.c0_2.Vertical) {
            check(S0.a.g(constraint) != Int.MAX_VALUE) {
                "Vertically scrollable component was measured with an infinity maximum height constraints, " + "which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " + "If you want to add a header before the list of items please add a header as a separate item() " + "before the main items() inside the LazyColumn scope. " + "There are could be other reasons for this to happen: your ComposeView " + "was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) " + "or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            }
        } else {
            check(S0.a.h(constraint) != Int.MAX_VALUE) {
                "Horizontally scrollable component was measured with an infinity maximum width constraints, " + "which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " + "If you want to add a header before the list of items please add a header as a separate item() " + "before the main items() inside the LazyRow scope. " + "There are could be other reasons for this to happen: your ComposeView " + "was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) " + "or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            }
        }
    }

    /**
     * Orders nulls first. The same reference, including two nulls, gives 0, a null a gives -1, and
     * a null b gives 1; otherwise a.compareTo(b) decides.
     */
    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int = when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }

    /**
     * Computes w over width and h over height, returning the larger ratio when scale.ordinal is 0
     * and the smaller when it is 1. Fitting 200 by 100 into 100 by 100 gives ratios 0.5 and 1.0,
     * so ordinal 0 returns 1.0 and ordinal 1 returns 0.5. The division is done in Double, so a
     * zero width or height yields Infinity or NaN rather than an exception.
     */
    fun computeScale(width: Int, height: Int, w: Int, h: Int, scale: p2.f_2): Double {
        val widthPercent = w.toDouble() / width
        val heightPercent = h.toDouble() / height
        return when (scale.ordinal) {
            0 -> Math.max(widthPercent, heightPercent)
            1 -> Math.min(widthPercent, heightPercent)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Encodes text with the charset from contentType, defaulting to UTF-8, and returns an F.k_2
     * over the bytes. When type.a(null) gives no charset, "; charset=utf-8" is appended and the
     * result is parsed again with U1.SharedUi.parseMediaType. If that parse fails, the type
     * becomes null while the bytes stay UTF-8. A declared charset is used for encoding, so é takes
     * 2 bytes in UTF-8 and 1 in ISO-8859-1.
     */
    fun toRequestBody(text: String, contentType: l3.q_2?): F.k_2 {
        var charset: Charset = Charsets.UTF_8
        var type = contentType
        if (type != null) {
            val declared = type.a(null)
            if (declared == null) {
                val withCharset = "$type; charset=utf-8"
                type = try {
                    U1.SharedUi.parseMediaType(withCharset)
                } catch (_: IllegalArgumentException) {
                    null
                }
            } else {
                charset = declared
            }
        }
        // length is the encoded byte count, not text.length; F.k_2 receives the type, that count,
        // the bytes and 4.
        val bytes = text.toByteArray(charset)
        val length = bytes.size
        m3.b_2.c(bytes.size.toLong(), 0L, length.toLong())
        return F.k_2(type, length, bytes, 4)
    }

    /**
     * Parses input between pos and limit into a 16-byte IPv6 address, returning null on any
     * malformed input. b counts bytes written, compressAt marks where a :: was seen, and
     * groupOffset is where the current group's digits start. Each group has 1 to 4 hex digits,
     * only one :: is allowed, and dotted IPv4 text may fill the last four bytes.
     */
    fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var compressAt = -1
        var groupOffset = -1
        var p = pos
        while (p < limit) {
            // A full 16 bytes with input still left returns null.
            if (b == 16) return null
            val afterColons = p + 2
            // A :: reserves one zero group by advancing b by two and records the new b in
            // compressAt. A second :: returns null, and a :: at the very end stops parsing.
            if (afterColons <= limit && input.startsWith("::", p)) {
                if (compressAt != -1) return null
                b += 2
                compressAt = b
                if (afterColons == limit) break
                groupOffset = afterColons
            } else {
                // After the first group, each group must be preceded by a single colon. A dot
                // instead means the group just read was really the first octet of an embedded IPv4
                // address.
                if (b != 0) {
                    if (!input.startsWith(":", p)) {
                        if (input.startsWith(".", p)) {
                            // Embedded IPv4 address in the last four bytes
                            val addressOffset = b - 2
                            // The octets overwrite the two bytes just written for the misread
                            // group, starting at b - 2, and exactly four are required, so a must
                            // end at b + 2.
                            var a = addressOffset
                            while (groupOffset < limit) {
                                if (a == 16) return null
                                if (a != addressOffset) {
                                    if (input[groupOffset] != '.') return null
                                    groupOffset++
                                }
                                var value = 0
                                var q = groupOffset
                                while (q < limit) {
                                    val ch = input[q]
                                    if (ch < '0' || ch > '9') break
                                    // Leading zeros are rejected: a 0 followed by another digit
                                    // returns null, so 01 fails while 0 alone is accepted. An
                                    // octet above 255 also returns null.
                                    if (value == 0 && groupOffset != q) return null
                                    value = value * 10 + ch.code - 48
                                    if (value > 255) return null
                                    q++
                                }
                                if (q - groupOffset == 0) return null
                                address[a] = value.toByte()
                                a++
                                groupOffset = q
                            }
                            // With four octets written, b moves past them and parsing stops. Any
                            // other count falls through to return null.
                            if (a == b + 2) {
                                b += 2
                                break
                            }
                        }
                        return null
                    }
                    p++
                }
                groupOffset = p
            }
            var value = 0
            p = groupOffset
            while (p < limit) {
                // The loop stops at the first character for which m3.b_2.r returns -1, or at
                // limit, which ends the group.
                val hexDigit = m3.b_2.r(input[p])
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                p++
            }
            val groupLength = p - groupOffset
            // A group with no digits or more than four returns null, so 12345 is rejected.
            if (groupLength == 0 || groupLength > 4) return null
            // Stores the group high byte first: group 2001 becomes bytes 0x20 and 0x01.
            address[b] = (0xff and (value ushr 8)).toByte()
            address[b + 1] = (value and 0xff).toByte()
            b += 2
        }
        // When fewer than 16 bytes were written, the bytes after compressAt move to the end of the
        // array and the gap is zero-filled; without a :: a short address returns null. For 1:2::3,
        // bytes 0 to 3 hold 1 and 2, the :: sets b and compressAt to 6, 3 lands in bytes 6 and 7,
        // and b becomes 8. Those two bytes then move to 14 and 15 and bytes 6 to 13 are zeroed,
        // giving groups 1, 2, 0, 0, 0, 0, 0, 3.
        if (b != 16) {
            if (compressAt == -1) return null
            val count = b - compressAt
            System.arraycopy(address, compressAt, address, 16 - count, count)
            Arrays.fill(address, compressAt, 16 - b + compressAt, 0.toByte())
        }
        return InetAddress.getByAddress(address)
    }

    /**
     * Looks up the serializer registered under serializedClassName in c.e. On a miss, h3.O_2.h is
     * called with the name and c.a(). If that call returns, a NullPointerException is thrown, so
     * the function never returns without a serializer.
     */
    fun findPolymorphicSerializer(c: d3.c_2, klazz: g3.a, serializedClassName: String): KSerializer<*> {
        val registered = c.e[serializedClassName] as KSerializer<*>?
        val serializer: KSerializer<*>? = if (registered != null) {
            registered
        } else {
            klazz.b()
            c.a()
            null
        }
        if (serializer == null) {
            h3.O_2.h(serializedClassName, c.a())
            throw NullPointerException()
        }
        return serializer
    }

    /**
     * Works like findPolymorphicSerializer but is keyed on the runtime KClass of value in c.d. On
     * a miss, h3.O_2.h receives the class's simple name, or its toString when simpleName is null,
     * together with c.a().
     */
    fun findEncoderSerializer(c: d3.c_2, klazz: Encoder, value: Any): KSerializer<*> {
        val cls = value::class
        val registered = c.d[cls] as KSerializer<*>?
        val serializer: KSerializer<*>? = if (registered != null) {
            registered
        } else {
            klazz.serializersModule
            val baseClass = c.a()
            baseClass.isInstance(value)
            null
        }
        if (serializer == null) {
            val klass = value::class
            val baseClass = c.a()
            h3.O_2.h(klass.simpleName ?: klass.toString(), baseClass)
            throw NullPointerException()
        }
        return serializer
    }

    /**
     * Unwraps h3.X_2 descriptors through their a field until an f3.b_2 is reached and returns its
     * b; any other descriptor gives null.
     */
    fun findBaseClass(descriptor: SerialDescriptor): KClass<*>? = when (descriptor) {
        is f3.b_2 -> descriptor.b
        is h3.X_2 -> findBaseClass(descriptor.a)
        else -> null
    }

    /**
     * Wraps save in B.z_2 and pairs it with restore in a D.x_2 built with 12, the same D.x_2(12,
     * ...) shape AppRoot uses for its navigation saver.
     */
    fun rememberKeyedEffect(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): D.x_2 {
        val saver = B.z_2(save)
        return D.x_2(12, saver, restore)
    }

    /**
     * Builds a new r1.A_2 from log.f, serviceName and message and hands it to onResult first. Only
     * afterwards is newEntry.c() added to log.h, so onResult runs before log.h holds it.
     */
    fun appendLogEntry(log: r1.A_2, serviceName: String, message: String, onResult: (r1.A_2) -> Unit) {
        val newEntry = r1.A_2(log.f, serviceName, message)
        onResult(newEntry)
        val destination = newEntry.c()
        log.h.add(destination)
    }
}
