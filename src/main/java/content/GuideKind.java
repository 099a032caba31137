package content;

/**
 * The two guides: the onboarding guide for a fresh install and the update guide shown once after the version
 * changes. Also the start-up step that opens one of them (StartupRouteResolver). directory is the folder under
 * assets that holds the guide's pages, one file per language (<directory>/<language>.md, see GuideLoader).
 */
public enum GuideKind {
    Onboarding("guide/onboarding"),
    Update("guide/update");

    public final String directory;

    GuideKind(String directory) {
        this.directory = directory;
    }
}
