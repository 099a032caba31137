/*
 * Pairs an ImageVector with an int configFlags as a value object: two entries are equal only when
 * both parts are equal, and hashCode and toString use the same two fields.
 */
package imagevector.cache;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry)obj;
        // Intrinsics.areEqual accepts null on either side, so equals itself never dereferences
        // imageVector.
        return Intrinsics.areEqual(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the vector's hash plus the flags; for example, a hash of 2 with flags
        // 5 gives 67. imageVector must be non-null here.
        return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageVectorEntry(imageVector=");
        builder.append(this.imageVector);
        builder.append(", configFlags=");
        return ComposeRuntime.appendAndBuild(builder, this.configFlags, ')');
    }
}
