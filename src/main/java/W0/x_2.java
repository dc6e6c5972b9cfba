/*
 * Implements several one-method callback interfaces in one class, with the integer code given at
 * construction choosing which body runs inside each method. One callback forwards a subject to one
 * of two receiver methods. Another rebuilds objects from an Android Bundle, filling defaults for
 * absent keys. Another returns a scheduled executor taken from ExecutorsRegistrar, and the rest
 * dismiss a dialog or do nothing. The final code is the only state, so any instance can serve any
 * of its interfaces without setup, and the calls need no particular order.
 */
package W0;

import L5.r0_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.bit.obtano.ui.activity.AuthorsActivity;
import com.bit.obtano.ui.activity.BaseActivity;
import com.bit.obtano.ui.activity.BookByAuthorActivity;
import com.bit.obtano.ui.activity.BookBySeriesActivity;
import com.bit.obtano.ui.activity.BookSubscriptionActivity;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class x_2 implements y_2, V5.f_2, X4.f_2, v6.a_2, p4.g_2,
        x3.f_2, k1.f_2, k1.e_2 {

    // Selects which of the merged callback bodies runs.
    public final int a;

    /**
     * Stores the code that every switch below reads. Because the field is final, one instance
     * keeps the same behaviour for all its callbacks, and a code not listed in a switch takes that
     * switch's default branch.
     */
    public x_2(int i) {
        this.a = i;
    }

    /**
     * Acts only when the code is 8, where the argument must be an a4.M_2: another type fails the
     * cast with ClassCastException. Every other code, including any above 28, returns without
     * touching the argument.
     */
    @Override
    public final void b(Object obj) {
        switch (a) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                // Calls a() on the target's b field and does nothing else with the target.
                a4.M_2 target = (a4.M_2) obj;
                target.b.a();
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            default:
                return;
        }
    }
    /**
     * Forwards the subject to one of two receiver methods, and no branch reads the flag. Code 0
     * calls f, while every other code, including the default, calls e. So y_2.g0 forwards to f and
     * y_2.h0 forwards to e.
     */
    @Override
    public final void c(w_2 receiver, z_2 subject, boolean flag) {
        switch (this.a) {
            case 0:
                receiver.f(subject);
                return;
            case 1:
                receiver.e(subject);
                return;
            case 2:

                receiver.e(subject);
                return;
            case 3:

                receiver.e(subject);
                return;
            case 4:

                receiver.e(subject);
                return;
            case 5:

                receiver.e(subject);
                return;
            case 6:
                receiver.e(subject);
                return;
            case 7:

                receiver.e(subject);
                return;
            case 8:
                receiver.e(subject);
                return;
            case 9:

                receiver.e(subject);
                return;
            case 10:

                receiver.e(subject);
                return;
            case 11:

                receiver.e(subject);
                return;
            case 12:
                receiver.e(subject);
                return;
            case 13:

                receiver.e(subject);
                return;
            case 14:

                receiver.e(subject);
                return;
            case 15:

                receiver.e(subject);
                return;
            case 16:

                receiver.e(subject);
                return;
            case 17:

                receiver.e(subject);
                return;
            case 18:
                receiver.e(subject);
                return;
            case 19:

                receiver.e(subject);
                return;
            case 20:

                receiver.e(subject);
                return;
            case 21:

                receiver.e(subject);
                return;
            case 22:

                receiver.e(subject);
                return;
            case 23:

                receiver.e(subject);
                return;
            case 24:

                receiver.e(subject);
                return;
            case 25:

                receiver.e(subject);
                return;
            case 26:

                receiver.e(subject);
                return;
            case 27:

                receiver.e(subject);
                return;
            case 28:

                receiver.e(subject);
                return;
            default:
                receiver.e(subject);
        }
    }
    /**
     * Rebuilds an object from a Bundle. Codes 10 to 13 each restore one type from its own keys,
     * and every other code takes the default branch, which restores a c4 object through a builder.
     * Absent keys are replaced by an empty list, empty array, empty string, zero or a fixed
     * default rather than passed on as null.
     */
    @Override
    public x3.g_2 d(Bundle bundle) {
        switch (this.a) {
            // Code 10 restores an a4.U_2 from a parcel list and a string.
            case 10: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(a4.U_2.f);

                L5.F_2 entries;
                // An absent list yields the shared r0_2.e, so the toArray call below has a
                // collection in both branches.
                if (parcelableArrayList == null) {
                    L5.I_2 ignored = L5.L_2.b;
                    entries = r0_2.e;
                } else {
                    // Converts the stored list through p4.b_2.a with the x3.N_2.I0 argument.
                    entries = p4.b_2.a(x3.N_2.I0, parcelableArrayList);
                }

                // A missing string becomes the empty string, so a4.U_2 never receives null as its
                // first argument.
                String string = bundle.getString(a4.U_2.g);
                return new a4.U_2(string != null ? string : "", (x3.N_2[]) entries.toArray(new x3.N_2[0]));
            }
            case 11: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(a4.V_2.e);
                // Without the list, the no-argument constructor is used rather than an empty
                // array.
                if (parcelableArrayList == null) {
                    return new a4.V_2();
                }
                // Entries are converted through p4.b_2.a with a4.U_2.h, and the result is passed
                // on as an a4.U_2 array.
                return new a4.V_2((a4.U_2[]) p4.b_2.a(a4.U_2.h, parcelableArrayList).toArray(new a4.U_2[0]));
            }
            // Code 12 restores b4.b_2 from a list of nested Bundles plus three scalar values.
            case 12: {
                b4.a_2[] groups;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(b4.b_2.h);
                if (parcelableArrayList == null) {
                    groups = new b4.a_2[0];
                } else {
                    // Each stored entry must be a Bundle and is restored through b4.a_2.q.d. For a
                    // list of three Bundles, the loop fills indices 0, 1 and 2 in list order.
                    int size = parcelableArrayList.size();
                    b4.a_2[] filled = new b4.a_2[size];
                    for (int i = 0; i < size; i++) {
                        filled[i] = (b4.a_2) b4.a_2.q.d((Bundle) parcelableArrayList.get(i));
                    }
                    groups = filled;
                }
                // When their keys are absent, the two longs default to 0 and -9223372036854775807L
                // and the int defaults to 0. An empty Bundle therefore gives an empty group array
                // with those defaults.
                return new b4.b_2(groups, bundle.getLong(b4.b_2.i, 0L), bundle.getLong(b4.b_2.j, -9223372036854775807L), bundle.getInt(b4.b_2.k, 0));
            }
            // Bundle.getLong, getInt and getBoolean return 0 or false for absent keys, so only the
            // array and list values below need explicit null checks.
            case 13: {
                long firstLong = bundle.getLong(b4.a_2.i);
                int firstInt = bundle.getInt(b4.a_2.j);
                int secondInt = bundle.getInt(b4.a_2.p);
                ArrayList parcelables = bundle.getParcelableArrayList(b4.a_2.k);
                int[] intValues = bundle.getIntArray(b4.a_2.l);
                long[] longValues = bundle.getLongArray(b4.a_2.m);
                // A null array or list becomes a zero-length array, so the constructor never
                // receives null for them. The list's elements are copied into a Uri array, and
                // toArray throws ArrayStoreException if an element is not a Uri.
                return new b4.a_2(firstLong, firstInt, secondInt, intValues == null ? new int[0] : intValues, parcelables == null ? new Uri[0] : (Uri[]) parcelables.toArray(new Uri[0]), longValues == null ? new long[0] : longValues, bundle.getLong(b4.a_2.n), bundle.getBoolean(b4.a_2.o));
            }
            // Each builder field is copied only when its key is present, so absent keys leave the
            // value the new builder starts with.
            default: {

                c4.a_2 builder = new c4.a_2();
                CharSequence charSequence = bundle.getCharSequence(c4.b_2.s);
                // The null checks keep the builder's own values for missing text, alignments and
                // bitmap.
                if (charSequence != null) {
                    builder.a = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(c4.b_2.t);
                if (alignment != null) {
                    builder.c = alignment;
                }
                Layout.Alignment secondAlignment = (Layout.Alignment) bundle.getSerializable(c4.b_2.u);
                if (secondAlignment != null) {
                    builder.d = secondAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(c4.b_2.v);
                if (bitmap != null) {
                    builder.b = bitmap;
                }
                // The float and int of this pair are set together, and only when both keys exist.
                // With just one of the two keys present, neither field changes.
                String pairFloatKey = c4.b_2.w;
                if (bundle.containsKey(pairFloatKey)) {
                    String pairIntKey = c4.b_2.x;
                    if (bundle.containsKey(pairIntKey)) {
                        float pairFloat = bundle.getFloat(pairFloatKey);
                        int pairInt = bundle.getInt(pairIntKey);
                        builder.e = pairFloat;
                        builder.f = pairInt;
                    }
                }
                String intKey = c4.b_2.y;
                if (bundle.containsKey(intKey)) {
                    builder.g = bundle.getInt(intKey);
                }
                String floatKey = c4.b_2.z;
                if (bundle.containsKey(floatKey)) {
                    builder.h = bundle.getFloat(floatKey);
                }
                String secondIntKey = c4.b_2.A;
                if (bundle.containsKey(secondIntKey)) {
                    builder.i = bundle.getInt(secondIntKey);
                }
                // The second pair follows the same both-or-neither rule: the float comes from key
                // C into k, and the int from key B into j.
                String secondPairFloatKey = c4.b_2.C;
                if (bundle.containsKey(secondPairFloatKey)) {
                    String secondPairIntKey = c4.b_2.B;
                    if (bundle.containsKey(secondPairIntKey)) {
                        float secondPairFloat = bundle.getFloat(secondPairFloatKey);
                        int secondPairInt = bundle.getInt(secondPairIntKey);
                        builder.k = secondPairFloat;
                        builder.j = secondPairInt;
                    }
                }
                String secondFloatKey = c4.b_2.D;
                if (bundle.containsKey(secondFloatKey)) {
                    builder.l = bundle.getFloat(secondFloatKey);
                }
                String thirdFloatKey = c4.b_2.E;
                if (bundle.containsKey(thirdFloatKey)) {
                    builder.m = bundle.getFloat(thirdFloatKey);
                }
                // Key F being present sets the int o and switches n on.
                String flaggedIntKey = c4.b_2.F;
                if (bundle.containsKey(flaggedIntKey)) {
                    builder.o = bundle.getInt(flaggedIntKey);
                    builder.n = true;
                }
                // The boolean under G then overrides n, and unless G is stored as true, n ends
                // false. With F present and G absent, o is set and n is false. With F present and
                // G true, n stays true. With F absent and G true, n keeps the builder's starting
                // value.
                if (!bundle.getBoolean(c4.b_2.G, false)) {
                    builder.n = false;
                }
                String thirdIntKey = c4.b_2.H;
                if (bundle.containsKey(thirdIntKey)) {
                    builder.p = bundle.getInt(thirdIntKey);
                }
                String fourthFloatKey = c4.b_2.I;
                if (bundle.containsKey(fourthFloatKey)) {
                    builder.q = bundle.getFloat(fourthFloatKey);
                }
                // Builds the result once every optional field has been applied.
                return builder.a();
            }
        }
    }

    /**
     * Returns a scheduled executor chosen by the code, and the dependencies argument is not read.
     * Code 2 takes ExecutorsRegistrar.a, code 3 takes c and code 4 takes b. Each value is cast to
     * ScheduledExecutorService. Any other code returns W5.l_2.INSTANCE instead.
     */
    @Override
    public Object f(B0.c0_2 dependencies) {
        switch (this.a) {
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                V5.o_2 ignored = ExecutorsRegistrar.a;
                return W5.l_2.INSTANCE;
        }
    }
    /**
     * Every branch, whatever the code, passes the provider's value to H0.a_2.A and then throws. A
     * call to this method therefore never returns normally.
     */
    @Override
    public final void h(v6.b_2 provider) {
        switch (a){
            case 0: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 1: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 2: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 3: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 4: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 5: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 6: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 7: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 8: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 9: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 10: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 11: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 12: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 13: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 14: {
                H0.a_2.A(provider.get());
                throw null;
            }
            case 15: {
                H0.a_2.A(provider.get());
                throw null;
            }
            default: {
                H0.a_2.A(provider.get());
                throw null;
            }
        }
    }

    /**
     * All codes run the same body: the alert is dismissed when present, and a null alert is
     * ignored, so passing null does nothing.
     */
    @Override
    public final void g(AlertDialog alert) {
        switch (a){
            case 0: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 1: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 2: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 3: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 4: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 5: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 6: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 7: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 8: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 9: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 10: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 11: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 12: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 13: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 14: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 15: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 16: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 17: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 18: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 19: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 20: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 21: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 22: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 23: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 24: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 25: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 26: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 27: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            case 28: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
            default: {
                int code = BaseActivity.DEFAULT_FLAG;
                if(alert != null) {
                    alert.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Dismisses a Dialog when present, for every code. The branches differ only in which activity
     * constant they read. Code 20 and codes below 15 have no case of their own and take the
     * default branch.
     */
    @Override
    public void k(Dialog dialog) {
        switch (a){
            case 15: {
                int code = AuthorsActivity.defaultCode;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 16: {
                int code = AuthorsActivity.defaultCode;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 17: {
                int code = AuthorsActivity.defaultCode;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 18: {
                int code = AuthorsActivity.defaultCode;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 19: {
                int code = AuthorsActivity.defaultCode;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 21: {
                int code = BookByAuthorActivity.DEFAULT_FLAG2;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 22: {
                int code = BookByAuthorActivity.DEFAULT_FLAG2;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 23: {
                int code = BookByAuthorActivity.DEFAULT_FLAG2;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 24: {
                int code = BookByAuthorActivity.DEFAULT_FLAG2;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 25: {
                int code = BookByAuthorActivity.DEFAULT_FLAG2;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 26: {
                int code = BookBySeriesActivity.DEFAULT_SORT_ORDER;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 27: {
                int code = BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 28: {
                int code = BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                int code = BookSubscriptionActivity.DEFAULT_REQUEST_CODE;
                if(dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Receives an exception and does nothing with it: the exception is neither logged nor
     * rethrown.
     */
    @Override
    public final void q(Exception exc) {

    }

    // No-op; not called from this class.
    private final void a(Object value) {

    }
}
