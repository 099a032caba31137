package common

import android.content.res.Resources

/** The resources the string lookups use (app.ralbelix.creation.resources), under MainActivity's name. */
object AppResources {
    var instance: Resources
        get() = app.ralbelix.creation.resources
        set(value) {
            app.ralbelix.creation.resources = value
        }
}
