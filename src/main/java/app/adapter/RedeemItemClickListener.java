/*
 * Handles a tap on a redeem row by starting RetreatActivity with that row's amount string under
 * the extra "rupee". The position is fixed when the row is bound, and the amount is read from the
 * adapter's array at tap time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.melravel.spintowin.spinandwin.spinner.Activity.RetreatActivity;

public final class RedeemItemClickListener implements View.OnClickListener {
    public final RedeemAdapter adapter;
    public final int position;

    public RedeemItemClickListener(RedeemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, RetreatActivity.class);
        intent.putExtra("rupee", adapter.amounts[position]);
        adapter.context.startActivity(intent);
    }
}
