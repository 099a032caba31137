/*
 * Builds a read-only view of the selected image engine's settings. ImageSettingsSheet turns the
 * state into text lines, then passes onDismiss, a Close button, a title and those lines to
 * K.K1_2.a, with each piece of content wrapped in V.a around the private Close or Lines class. The
 * line helper formats one parameter as its localized name, ": " and its value, and Lines draws
 * each string with K.A4.b.
 */
package app.settings.ui

import app.ralbelix.creation.getLocalizedString

/** The image-generation settings shown over a screen. */
object ImageSettingsSheets {
    /**
     * The chosen image engine's parameters from [state] (NovelAI when imageProviderId is "novelai", else ComfyUI:
     * its address and model first), one "name: value" line each, under the engine's title, with its status or error
     * message; Close, back or a tap outside runs [onDismiss]. DispatchAction 7 restarts it.
     */
    @JvmStatic
    fun ImageSettingsSheet(state: ImageSettingsState, onDismiss: I2.a, composer: Any?, changed: Int) {
        val c = composer as N.p_2
        c.W(-1744372130)
        // Only the exact id "novelai" picks NovelAI; every other value takes the ComfyUI branch.
        val novelAi = state.imageProviderId == "novelai"
        val lines = ArrayList<String>()
        if (novelAi) {
            val s = state.novelAiSettings
            // The model name goes in bare, without a name prefix, as do ComfyUI's base URL and
            // model below.
            lines.add(s.model)
            lines.add(line("shell_steps", s.steps))
            lines.add(line("shell_cfg_scale", s.scale))
            lines.add(line("shell_width", s.width))
            lines.add(line("shell_height", s.height))
            lines.add(line("shell_sampler", s.sampler))
            lines.add(line("shell_noise_schedule", s.noiseSchedule))
            lines.add(line("shell_seed", s.seed))
            lines.add(line("shell_cfg_rescale", s.cfgRescale))
        } else {
            val s = state.comfyUiSettings
            lines.add(state.comfyUiBaseUrl)
            lines.add(state.comfyUiModel)
            lines.add(line("shell_steps", s.steps))
            lines.add(line("shell_cfg_scale", s.cfgScale))
            lines.add(line("shell_width", s.width))
            lines.add(line("shell_height", s.height))
            lines.add(line("shell_sampler", s.sampler))
            lines.add(line("shell_scheduler", s.scheduler))
            lines.add(line("shell_seed", s.seed))
            lines.add(line("shell_denoise", s.denoise))
            lines.add(line("shell_clip_skip", s.clipSkip))
            lines.add(line("shell_negative_prompt", s.negativePrompt))
        }
        (if (novelAi) state.novelAiStatus else state.comfyStatus)?.let { lines.add(it.message ?: "") }
        // An error message takes the place of the status message. Because add returns a Boolean,
        // the elvis runs only when errorMessage is null, so at most one of the two is shown.
        state.errorMessage?.let { lines.add(it) } ?: state.statusMessage?.let { lines.add(it) }
        // The title is one localized line. The body drops empty strings first, so a blank model,
        // URL or status message leaves no empty row.
        K.K1_2.a(
            onDismiss,
            V.a(Close(onDismiss), true, -1923478529),
            null,
            null,
            V.a(Lines(listOf(getLocalizedString(if (novelAi) "shell_novelai_params_title" else "shell_comfy_params_title"))), true, 1017634238),
            V.a(Lines(lines.filter { it.isNotEmpty() }), true, -1326734467),
            null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0,
        )
        val scope = c.t()
        if (scope != null) scope.block = app.instruct.DispatchAction(7, state, onDismiss)
    }

    /**
     * A steps value of 28 gives the localized shell_steps text followed by ": 28". A null value
     * prints as "null", because String plus Any? uses the value's string form.
     */
    private fun line(key: String, value: Any?) = getLocalizedString(key) + ": " + value

    /** The Close button. */
    private class Close(val onClick: Any?) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            K.K1_2.m(onClick, null, false, null, null, null, V.a(Lines(listOf(getLocalizedString("shell_close"))), true, 0), composer as N.p_2, 805306368, 510)
            return Unit
        }
    }

    /** Lines of text, one Text each. */
    private class Lines(val lines: List<String>) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            for (line in lines) K.A4.b(line, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as N.p_2, 0, 0, 131070)
            return Unit
        }
    }
}
