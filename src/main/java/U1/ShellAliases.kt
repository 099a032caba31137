package U1

/** AppRoot's names for the extensions screen's view model and factory (app.debug). */
typealias ExtensionViewModel = app.debug.ExtensionViewModel
typealias ExtensionViewModelFactory = app.debug.SettingsViewModelFactory

/** SettingsScreen's default route callback (MappingFunction 15: takes the section, does nothing). */
typealias DefaultCallbacks = app.debug.MappingFunction

/** Library helpers under the name W/AppHelpers.kt uses (okio's offset check, LazyLayout's saveable-state holder). */
object UiSupport {
    /** okio checkOffsetAndCount: offset and count must lie within size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, count: Long) = m3.b_2.c(size, offset, count)

    /**
     * LazySaveableStateHolderProvider(content): composes content with the holder that keeps items' saveable
     * state; the stand-in keeps remembered values by position, so the holder is a plain key-value map.
     */
    @JvmStatic
    fun provideSaveableStateHolder(content: Any?, composer: N.p_2, changed: Int) {
        val holder = composer.K().let { if (it === N.l_2.a) HashMap<Any?, Any?>().also { h -> composer.e0(h) } else it }
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, changed and 0xe)
    }

    /** The ComfyUI workflow dialog (the settings list's workflow row): the workflow JSON; Save puts it in the ComfyUI settings. */
    @JvmStatic
    fun showSettingsDialog(state: app.settings.ui.ImageSettingsState, viewModel: app.settings.ui.SettingsViewModel, onDismiss: () -> Unit,
                           composer: N.p_2, changed: Int) {
        W1.fieldsDialog("shell_comfy_workflow_title", state.comfyUiSettings, listOf("shell_comfy_workflow_json" to state.comfyUiSettings.workflowJson),
            onDismiss, composer, onSave = { v ->
                viewModel.updateComfyUiSettings { old -> comfy(old as ComfyUiSettings, workflowJson = v[0]) }
                onDismiss()
            })
    }

    /** The ComfyUI parameters dialog (the settings list's parameters row); Save puts them in the ComfyUI settings. */
    @JvmStatic
    fun showSettingsSheet(state: app.settings.ui.ImageSettingsState, viewModel: app.settings.ui.SettingsViewModel, onDismiss: () -> Unit,
                          composer: N.p_2, changed: Int) {
        val s = state.comfyUiSettings
        W1.fieldsDialog("shell_comfy_params_title", s, listOf(
            "shell_negative_prompt" to s.negativePrompt, "shell_steps" to s.steps.toString(), "shell_cfg_scale" to s.cfgScale.toString(),
            "shell_width" to s.width.toString(), "shell_height" to s.height.toString(), "shell_sampler" to s.sampler,
            "shell_scheduler" to s.scheduler, "shell_seed" to s.seed.toString(), "shell_denoise" to s.denoise.toString(),
            "shell_clip_skip" to s.clipSkip.toString(),
        ), onDismiss, composer, onSave = { v ->
            viewModel.updateComfyUiSettings { old ->
                val o = old as ComfyUiSettings
                comfy(o, negativePrompt = v[0], steps = v[1].trim().toIntOrNull() ?: o.steps, cfgScale = v[2].trim().toDoubleOrNull() ?: o.cfgScale,
                    width = v[3].trim().toIntOrNull() ?: o.width, height = v[4].trim().toIntOrNull() ?: o.height, sampler = v[5].trim(),
                    scheduler = v[6].trim(), seed = v[7].trim().toLongOrNull() ?: o.seed, denoise = v[8].trim().toDoubleOrNull() ?: o.denoise,
                    clipSkip = v[9].trim().toIntOrNull() ?: o.clipSkip)
            }
            onDismiss()
        })
    }

    /** The NovelAI parameters dialog (the settings list's NovelAI parameters row); Save puts them in the NovelAI settings. */
    @JvmStatic
    fun showSettingsPanel(state: app.settings.ui.ImageSettingsState, viewModel: app.settings.ui.SettingsViewModel, onDismiss: () -> Unit,
                          composer: N.p_2, changed: Int) {
        val s = state.novelAiSettings
        W1.fieldsDialog("shell_novelai_params_title", s, listOf(
            "shell_sampler" to s.sampler, "shell_noise_schedule" to s.noiseSchedule, "shell_steps" to s.steps.toString(),
            "shell_cfg_scale" to s.scale.toString(), "shell_cfg_rescale" to s.cfgRescale.toString(), "shell_width" to s.width.toString(),
            "shell_height" to s.height.toString(), "shell_seed" to s.seed.toString(), "shell_prompt_prefix" to (s.promptPrefix ?: ""),
            "shell_prompt_suffix" to (s.promptSuffix ?: ""),
        ), onDismiss, composer, onSave = { v ->
            viewModel.updateNovelAiSettings { old ->
                val o = old as app.ralbelix.core.provider.NovelAiImageSettings
                o.copy(sampler = v[0].trim(), noiseSchedule = v[1].trim(), steps = v[2].trim().toIntOrNull() ?: o.steps,
                    scale = v[3].trim().toDoubleOrNull() ?: o.scale, cfgRescale = v[4].trim().toDoubleOrNull() ?: o.cfgRescale,
                    width = v[5].trim().toIntOrNull() ?: o.width, height = v[6].trim().toIntOrNull() ?: o.height,
                    seed = v[7].trim().toLongOrNull() ?: o.seed, promptPrefix = v[8], promptSuffix = v[9])
            }
            onDismiss()
        })
    }

    /** ComfyUiSettings (a Java class without copy) with the given fields replaced. */
    private fun comfy(
        o: ComfyUiSettings, workflowJson: String = o.workflowJson, negativePrompt: String = o.negativePrompt, steps: Int = o.steps,
        cfgScale: Double = o.cfgScale, width: Int = o.width, height: Int = o.height, sampler: String = o.sampler,
        scheduler: String = o.scheduler, seed: Long = o.seed, denoise: Double = o.denoise, clipSkip: Int = o.clipSkip,
    ) = ComfyUiSettings(workflowJson, negativePrompt, steps, cfgScale, width, height, sampler, scheduler, seed, denoise, clipSkip)
}

private typealias ComfyUiSettings = app.ralbelix.core.provider.ComfyUiSettings

/** okhttp's media-type parser and the persona editor dialog under the names W/AppHelpers.kt uses. */
object SharedUi {
    /**
     * The persona editor: name and description fields (filled from persona when editing one), Save passes
     * (name, description) to onSave, Cancel and back dismiss.
     */
    @JvmStatic
    fun personaDialog(persona: app.ralbelix.core.model.Persona?, onDismiss: () -> Unit, onSave: (Any?, Any?) -> Any?, composer: N.p_2, changed: Int) {
        composer.U(-1224400529)
        var nameSlot = composer.K()
        if (nameSlot === N.l_2.a) { nameSlot = N.d.N(persona?.name ?: "", N.U_2.i); composer.e0(nameSlot) }
        var descriptionSlot = composer.K()
        if (descriptionSlot === N.l_2.a) { descriptionSlot = N.d.N(persona?.description ?: "", N.U_2.i); composer.e0(descriptionSlot) }
        composer.p(false)
        val name = nameSlot as N.a0_2
        val description = descriptionSlot as N.a0_2
        K.K1_2.a(onDismiss, { c: Any?, _: Any? ->
            K.K1_2.m({ onSave(name.value as String, description.value as String) }, null, false, null, null, null,
                W1.textSlot("shell_save"), c as N.p_2, 0, 510)
            Unit
        }, null, { c: Any?, _: Any? ->
            K.K1_2.m(onDismiss, null, false, null, null, null, W1.textSlot("shell_cancel"), c as N.p_2, 0, 510)
            Unit
        }, W1.textSlot("shell_persona_title"), { c: Any?, _: Any? ->
            field(name, "shell_persona_name", c as N.p_2)
            field(description, "shell_persona_description", c)
            Unit
        }, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0)
    }

    private fun field(state: N.a0_2, labelKey: String, composer: N.p_2) =
        K.U2_2.a(state.value, { v: Any? -> state.value = v }, null, false, false, null, W1.textSlot(labelKey), null, null, null, null,
            false, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0x1ffff8)

    /** "type/subtype; params".toMediaType(); throws IllegalArgumentException when it does not parse. */
    @JvmStatic
    fun parseMediaType(text: String): l3.q_2 = l3.q_2.b(text)
}
