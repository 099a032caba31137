package e2;

/**
 * Marks the object that holds the app's process-wide parts (the Application): RalbelixApplication, whose
 * attachBaseContext sets the app language and the resources the string lookups use.
 */
public interface ComponentHolder {
}
