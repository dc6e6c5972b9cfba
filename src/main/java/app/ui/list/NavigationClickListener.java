/*
 * Starts one of two activities from a SectionAdapter row: kind 0 opens CreditFillActivity, and any
 * other kind opens VipDiamondActivity. Both use the adapter's context, read at click time, with
 * the same flag added. That context must therefore still be able to start activities when the user
 * clicks.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bit.obtano.ui.activity.CreditFillActivity;
import com.bit.wunzin.ui.activity.VipDiamondActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final SectionAdapter owner;
    public final int kind;

    public NavigationClickListener(final SectionAdapter owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                SectionAdapter adapter = owner;
                // A null owner fails here with NullPointerException, before any intent is built.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Context context = adapter.context;
                Intent intent = new Intent(context, CreditFillActivity.class);
                intent.addFlags(0x10000000);
                context.startActivity(intent);
                break;
            default:
                // Reuses the locals declared in case 0, since switch cases share one scope.
                adapter = owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                context = adapter.context;
                intent = new Intent(context, VipDiamondActivity.class);
                intent.addFlags(0x10000000);
                context.startActivity(intent);
                break;
        }

    }
}
