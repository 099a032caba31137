package shared;

/**
 * Which settings page the creation flow opens after its last steps: Update (step 6) or Onboarding (step 7)
 * (SelectStepAction sends them; ContentBlock labels the section by it).
 */
public enum SettingsSection {
    Update,
    Onboarding
}
