/*
 * Shows each string in amounts as one row of a RecyclerView, using the item_redeem layout.
 * onCreateViewHolder inflates a row, and its holder looks up the text and the tappable layout
 * once. onBindViewHolder fills the text by position and attaches a RedeemItemClickListener, which
 * later reads context and amounts back from this adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melravel.spintowin.spinandwin.spinner.R;

public final class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.RedeemViewHolder> {
    public Activity context;
    public String[] amounts;

    public RedeemAdapter(Activity context, String[] amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    @Override
    public final RedeemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_redeem, parent, false);
        return new RedeemViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RedeemViewHolder holder, int position) {
        holder.redeemText.setText(amounts[position]);
        holder.layout.setOnClickListener(new RedeemItemClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // The row count is the array length, so an empty array shows no rows.
        return amounts.length;
    }

    public final class RedeemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView redeemText;

        public RedeemViewHolder(View itemView) {
            super(itemView);
            redeemText = itemView.findViewById(R.id.txtRedeem);
            layout = itemView.findViewById(R.id.relativeLayout);
        }
    }
}
