/*
 * Applies one incoming value to the state holder it was built with, and kind picks the case. Kinds
 * 0 to 9 and 11 read the held MemorySettings, copy it through copyWith with one argument slot
 * filled and the rest null, false or 0, and write the copy back. Kind 20 writes nothing and
 * instead returns a ComfyUiSettings copy carrying the held string. Every other kind stores the
 * value itself in the holder and returns Unit.INSTANCE.
 */
package app.debug;

import app.ralbelix.core.memory.MemorySettings;
import app.ralbelix.core.provider.ComfyUiSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Each kind writes the incoming value into a different part of the held state.
public final class SettingsUpdater implements Function1 {
   /**
    * Any value outside 0 to 28, including a negative one, falls to default, which stores a
    * Boolean.
    */
   public final int kind;
   /**
    * Kinds 0 to 9 and 11 cast this holder's value to MemorySettings and kind 20 casts it to
    * String, so a holder of another type throws ClassCastException in those cases.
    */
   public final N.a0_2 state;

   /**
    * The holder comes first and the kind second, which is the reverse of the field order.
    */
   public SettingsUpdater(N.a0_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            String apiKey = (String)value;
            Intrinsics.checkNotNullParameter(apiKey, "it");
            N.a0_2 settings = this.state;
            // Counting arguments after the base object as slots 1 to 13, this case fills slot 2.
            // Across the cases, 6 fills slot 3, 7 slot 4, 8 slot 5, 9 slot 6 and 11 slot 7 with a
            // boolean, while 1 to 5 fill slots 8 to 12; slot 13 is 0 in every case.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, apiKey, null, null, null, null, false, null, null, null, null, null, 0, 8189));
            return Unit.INSTANCE;
         }
         case 1: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            // Fills slot 8 and leaves the string slots before and after it null.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, null, false, it, null, null, null, null, 0, 8063));
            return Unit.INSTANCE;
         }
         case 2: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            // Fills slot 9.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, null, false, null, it, null, null, null, 0, 7935));
            return Unit.INSTANCE;
         }
         case 3: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            // Fills slot 10.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, null, false, null, null, it, null, null, 0, 7679));
            return Unit.INSTANCE;
         }
         case 4: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            // Fills slot 11.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, null, false, null, null, null, it, null, 0, 7167));
            return Unit.INSTANCE;
         }
         case 5: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            // Fills slot 12, the last string slot.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, null, false, null, null, null, null, it, 0, 6143));
            return Unit.INSTANCE;
         }
         case 6: {
            String url = (String)value;
            Intrinsics.checkNotNullParameter(url, "it");
            N.a0_2 settings = this.state;
            // Fills slot 3.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, url, null, null, null, false, null, null, null, null, null, 0, 8187));
            return Unit.INSTANCE;
         }
         case 7: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, it, null, null, false, null, null, null, null, null, 0, 8183));
            return Unit.INSTANCE;
         }
         case 8: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, it, null, false, null, null, null, null, null, 0, 8175));
            return Unit.INSTANCE;
         }
         case 9: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            N.a0_2 settings = this.state;
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, it, false, null, null, null, null, null, 0, 8159));
            return Unit.INSTANCE;
         }
         case 10: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            // Unlike kinds 0 to 9, this kind stores the string directly, so the holder's value is
            // replaced rather than copied from.
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 11: {
            boolean enabled = ((Boolean)value).booleanValue();
            N.a0_2 settings = this.state;
            // A null Boolean throws during unboxing before the copy; the value goes into slot 7,
            // the second boolean slot, while slot 1 stays false.
            settings.setValue(MemorySettings.copyWith((MemorySettings)settings.getValue(), false, null, null, null, null, null, enabled, null, null, null, null, null, 0, 8127));
            return Unit.INSTANCE;
         }
         case 12: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 13: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 14: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 15: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 16: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 17: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 18: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 19: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 20: {
            ComfyUiSettings it = (ComfyUiSettings)value;
            Intrinsics.checkNotNullParameter(it, "it");
            // Returns a new ComfyUiSettings with the holder's current string in the first argument
            // and the rest null or 0; neither it nor the holder is changed, so a caller must use
            // the returned value.
            return ComfyUiSettings.copy$default(it, (String)this.state.getValue(), null, 0, 0.0D, 0, 0, null, null, 0L, 2046);
         }
         case 21: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 22: {
            Boolean flag = (Boolean)value;
            // The unboxed result is discarded; the call only makes a null throw before setValue
            // runs.
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
         case 23: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 24: {
            String it = (String)value;
            Intrinsics.checkNotNullParameter(it, "it");
            this.state.setValue(it);
            return Unit.INSTANCE;
         }
         case 25: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
         case 26: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
         case 27: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
         case 28: {
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
         default: {
            // Catches every kind above 28 and treats the value as a Boolean, so a different value
            // type throws ClassCastException.
            Boolean flag = (Boolean)value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
      }
   }
}
