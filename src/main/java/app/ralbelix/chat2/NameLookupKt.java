package app.ralbelix.chat2;

public final class NameLookupKt {

   /** Returns the entry whose key equals {@code name}, or null when none does. */
   public static final PromptLauncher findByName(String name) {
      kotlin.enums.EnumEntries entries = PromptLauncher.entries;
      Object obj = null;
      J2.b_2 it = new J2.b_2(7, entries);
      while (it.hasNext()) {
         Object next = it.next();
         // The first entry whose key equals name is returned. A null name never matches, so it
         // yields null.
         if ((((PromptLauncher)next).key.equals(name))) {
            obj = next;
            break;
         }
      }
      return (PromptLauncher) obj;
   }
}
