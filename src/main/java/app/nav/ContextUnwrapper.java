/*
 * Holds a single-argument function object that steps one level down a chain of wrapped Android
 * contexts. Applying it again to each non-null result walks the wrapper chain one level at a time
 * until it returns null.
 */
package app.nav;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Returns the base context of a ContextWrapper, or null for any other context.
public final class ContextUnwrapper extends Lambda implements Function1 {
   /**
    * Shared instance; invoke reads no fields, so one object can serve every caller.
    */
   public static final ContextUnwrapper instance = new ContextUnwrapper();

   public ContextUnwrapper() {
      // Arity 1 tells the Kotlin lambda base that invoke takes exactly one argument.
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Context context = (Context)value;
      // A null argument throws here, naming the parameter it, before the instanceof test runs.
      Intrinsics.checkNotNullParameter(context, "it");
      ContextWrapper wrapper;
      if (context instanceof ContextWrapper) {
         wrapper = (ContextWrapper)context;
      } else {
         wrapper = null;
      }

      Context baseContext;
      if (wrapper != null) {
         baseContext = wrapper.getBaseContext();
      } else {
         baseContext = null;
      }

      return baseContext;
   }
}
