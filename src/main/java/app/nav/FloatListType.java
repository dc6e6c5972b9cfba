/*
 * Navigation argument type for lists of Float. Strings parse through TypeRegistry.floatConverter
 * into single-element lists. Bundles hold the values as a primitive float array, which reading
 * turns back into a list. Equality converts both lists to Float arrays and compares them with
 * K7.n_2.b, the same helper FloatArrayType uses.
 */
package app.nav;

import android.os.Bundle;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FloatListType extends NavTypeBase {
   public FloatListType() {
      super(true);
   }

   @Override
   public final Object appendValue(Object previousValue, String value) {
      List previous = (List)previousValue;
      Converter converter = TypeRegistry.floatConverter;
      Object result;
      // With an earlier list, the newly parsed value is combined with it by K7.A_2.v. With none,
      // the result is a list holding only that value.
      if (previous != null) {
         result = K7.A_2.v((Collection)previous, (Iterable)K7.q_2.b(converter.parseValue(value)));
      } else {
         result = K7.q_2.b(converter.parseValue(value));
      }

      return result;
   }

   @Override
   public final Object emptyValue() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final Object fromBundle(String key, Bundle bundle) {
      float[] floats = (float[])ViewInflater.getChecked(bundle, "bundle", key, "key", key);
      Object result = null;
      // A null array gives null here, not an empty list.
      if (floats != null) {
         result = K7.p_2.o(floats);
      }

      return result;
   }

   @Override
   public final Object fromString(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return K7.q_2.b(TypeRegistry.floatConverter.parseValue(value));
   }

   @Override
   public final String typeName() {
      return "List<Float>";
   }

   @Override
   public final void toBundle(Bundle bundle, String key, Object value) {
      List list = (List)value;
      Intrinsics.checkNotNullParameter(key, "key");
      float[] floats;
      if (list != null) {
         Collection collection = (Collection)list;
         // Unboxes into a primitive array sized to the list, so each element must be a non-null
         // Number; a null element throws on floatValue.
         floats = new float[collection.size()];
         int index = 0;

         for(Iterator iterator = collection.iterator(); iterator.hasNext(); ++index) {
            Object element = iterator.next();
            floats[index] = ((Number)element).floatValue();
         }
      } else {
         // A null list stores null under key.
         floats = null;
      }

      bundle.putFloatArray(key, floats);
   }

   @Override
   public final boolean valuesEqual(Object first, Object second) {
      List firstList = (List)first;
      Float[] firstArray;
      if (firstList != null) {
         // toArray with a zero-length Float array returns a new array of the list's size. A null
         // list stays null for the comparison.
         firstArray = (Float[])((Collection)firstList).toArray(new Float[0]);
      } else {
         firstArray = null;
      }

      List secondList = (List)second;
      Float[] secondArray;
      if (secondList != null) {
         secondArray = (Float[])((Collection)secondList).toArray(new Float[0]);
      } else {
         secondArray = null;
      }

      return K7.n_2.b(firstArray, secondArray);
   }

   @Override
   public final List toStringList(Object value) {
      Iterable iterable = (Iterable)(List)value;
      // A null list returns the shared EmptyList rather than null.
      if (iterable == null) {
         return EmptyList.INSTANCE;
      }
      ArrayList strings = new ArrayList<>(K7.s_2.g(iterable, 10));

      for(Number number : (Iterable<Number>)iterable) {
         // Each element is formatted as a float, so 3f gives "3.0".
         strings.add(String.valueOf(number.floatValue()));
      }

      return strings;
   }
}
