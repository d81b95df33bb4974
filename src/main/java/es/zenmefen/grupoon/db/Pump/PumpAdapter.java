/*
 * Shows pumps in a RecyclerView, one item_pump row per Pump. The adapter keeps the caller's list
 * by reference. setData swaps that list and calls notifyDataSetChanged, so every visible row is
 * bound again. The list must never be null, because getItemCount calls size on it.
 */
package es.zenmefen.grupoon.db.Pump;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.zenmefen.grupoon.R;

import java.util.List;

/**
 * One row per pump: its name, status, mode and what it dispensed today.
 */
public class PumpAdapter extends RecyclerView.Adapter<PumpAdapter.PumpViewHolder> {

    /**
     * Used only in onBindViewHolder, to format the daily totals.
     */
    private final Context mContext;
    private List<Pump> pumps;

    public PumpAdapter(Context context, List<Pump> pumps) {
        this.mContext = context;
        this.pumps = pumps;
    }

    public void setData(List<Pump> pumps) {
        this.pumps = pumps;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PumpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because the RecyclerView attaches the row
        // itself.
        return new PumpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PumpViewHolder holder, int position) {
        // The position always comes from the RecyclerView and stays below getItemCount, so the get
        // is in range for the current list.
        Pump pump = pumps.get(position);
        holder.name.setText(pump.getName());
        holder.status.setText(pump.getStatus());
        holder.mode.setText(pump.getMode());
        // Volume goes first and money second. The argument order must match the placeholders in
        // the pump_today resource.
        holder.today.setText(mContext.getString(R.string.pump_today, pump.getVolumeToday(), pump.getMoneyToday()));
    }

    @Override
    public int getItemCount() {
        return pumps.size();
    }

    /**
     * Finds the four TextViews once per inflated row, so rebinding a reused row needs no view
     * lookups.
     */
    static class PumpViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView status;
        private final TextView mode;
        private final TextView today;

        PumpViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pump_name);
            status = itemView.findViewById(R.id.pump_status);
            mode = itemView.findViewById(R.id.pump_mode);
            today = itemView.findViewById(R.id.pump_today);
        }
    }
}
