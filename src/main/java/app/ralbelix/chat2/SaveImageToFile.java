/*
 * Writes bytes to a file named fileName inside the user/images directory under dataDir, as a
 * coroutine body: h makes a fresh instance through j and runs its l with Unit, which creates the
 * directories, builds the path and passes it with the bytes to t3.k_2.v0.
 */
package app.ralbelix.chat2;

import java.io.File;
import java.nio.file.Path;

public final class SaveImageToFile extends z2.i_2 implements I2.e_2 {
   public final File dataDir;
   public final String fileName;
   public final byte[] bytes;

   public SaveImageToFile(File dataDir, String fileName, byte[] bytes, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.dataDir = dataDir;
      this.fileName = fileName;
      this.bytes = bytes;
   }

   public Object h(Object scope, Object completion) {
      // j copies the three stored values into a new instance bound to completion, so each h call
      // works on its own object.
      SaveImageToFile task = (SaveImageToFile)this.j((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.l(unit);
      return unit;
   }

   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
      String fileName = this.fileName;
      byte[] bytes = this.bytes;
      return new SaveImageToFile(this.dataDir, fileName, bytes, completion);
   }

   public final Object l(Object result) {
      t2.a.e(result);
      File imagesDir = new File(this.dataDir, "user/images");
      imagesDir.mkdirs();
      Path path = (new File(imagesDir, this.fileName)).toPath();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "toPath(...)");
      t3.k_2.v0(path, this.bytes);
      return kotlin.Unit.INSTANCE;
   }
}
