/*
 * Callback contract taking a receiver, subject and flag, plus shared instances.
 */
package W0;

public interface y_2 {
    C3.a_2 d0 = new C3.a_2(27);

    C3.a_2 e0 = new C3.a_2(28);

    C3.a_2 f0 = new C3.a_2(29);

    x_2 g0 = new x_2(0);

    x_2 h0 = new x_2(1);
    void c(w_2 receiver, z_2 subject, boolean flag);
}
