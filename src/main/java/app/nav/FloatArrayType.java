/*
 * Navigation argument type for float arrays. Strings are parsed through the shared float converter
 * in TypeRegistry into one-element arrays, and a repeated value grows an existing array by one
 * slot. Bundles hold the value with putFloatArray. valuesEqual boxes both arrays and passes them
 * to K7.n_2.b, and toStringList renders each element with String.valueOf.
 */
package app.nav;

import android.os.Bundle;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FloatArrayType extends NavTypeBase {
   public FloatArrayType() {
      super(true);
   }

   /**
    * Parses exactly one float, so the result always has length 1; for example "2.5" gives {2.5f}.
    */
   public static float[] parseFloatArray(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return new float[]{((Number)TypeRegistry.floatConverter.parseValue(value)).floatValue()};
   }

   @Override
   public final Object appendValue(Object previousValue, String value) {
      float[] previous = (float[])previousValue;
      float[] result;
      // With an earlier array, it is copied one slot longer and the new float goes in the last
      // slot, so {1.0f} plus "2" gives {1.0f, 2.0f}. The previous array is left unchanged. With no
      // earlier array, the single parsed element is the result.
      if (previous != null) {
         float[] parsed = parseFloatArray(value);
         int length = previous.length;
         result = Arrays.copyOf(previous, length + 1);
         System.arraycopy(parsed, 0, result, length, 1);
         Intrinsics.checkNotNull(result);
      } else {
         result = parseFloatArray(value);
      }

      return result;
   }

   @Override
   public final Object emptyValue() {
      return new float[0];
   }

   @Override
   public final Object fromBundle(String key, Bundle bundle) {
      return (float[])ViewInflater.getChecked(bundle, "bundle", key, "key", key);
   }

   @Override
   public final Object fromString(String value) {
      return parseFloatArray(value);
   }

   @Override
   public final String typeName() {
      return "float[]";
   }

   @Override
   public final void toBundle(Bundle bundle, String key, Object value) {
      float[] floats = (float[])value;
      Intrinsics.checkNotNullParameter(key, "key");
      // A null value is passed straight to putFloatArray, so null is stored under key.
      bundle.putFloatArray(key, floats);
   }

   @Override
   public final boolean valuesEqual(Object first, Object second) {
      float[] firstArray = (float[])first;
      float[] secondArray = (float[])second;
      int index = 0;
      Float[] secondBoxed = null;
      Float[] firstBoxed;
      // box both arrays so they can be compared element by element
      if (firstArray != null) {
         firstBoxed = new Float[firstArray.length];
         int length = firstArray.length;

         for(int i = 0; i < length; ++i) {
            firstBoxed[i] = firstArray[i];
         }
      } else {
         // A null array is passed on as null, not as an empty Float array, so the comparison can
         // tell null apart from empty.
         firstBoxed = null;
      }

      if (secondArray != null) {
         secondBoxed = new Float[secondArray.length];
         int length = secondArray.length;

         for(; index < length; ++index) {
            secondBoxed[index] = secondArray[index];
         }
      }

      return K7.n_2.b(firstBoxed, secondBoxed);
   }

   @Override
   public final List toStringList(Object value) {
      List floats = K7.p_2.o((float[])value);
      List result;
      if (floats != null) {
         Iterable iterable = (Iterable)floats;
         ArrayList strings = new ArrayList<>(K7.s_2.g(iterable, 10));
         result = strings;

         for(Number number : (Iterable<Number>)iterable) {
            // Each float becomes its Java string form; for example 1.0f gives "1.0".
            strings.add(String.valueOf(number.floatValue()));
         }
      } else {
         // When the conversion yields null, the shared EmptyList is returned, so this method never
         // returns null.
         result = EmptyList.INSTANCE;
      }

      return result;
   }
}
