package W

// SettingsScreen's dialog that ComposeSupport is called for; beside W1/SettingsScreenJoins.kt, which draws it.
/**
 * The settings screen's new-secret dialog (opened from the secrets header): the secret's name and
 * value; Save passes (name, value) to onConfirm (PresetLambdas kind 2) once a name is typed.
 */
fun ComposeSupport.showNameDialog(onDismiss: () -> Unit, onConfirm: (Any?, Any?) -> Any?, composer: N.p_2, changed: Int) =
    W1.fieldsDialog("shell_secret_dialog_title", null, listOf("shell_secret_name" to "", "shell_secret_value" to ""), onDismiss, composer,
        onSave = { v -> if (v[0].isNotBlank()) onConfirm(v[0].trim(), v[1]) })
