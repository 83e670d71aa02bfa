/*
 * RecyclerView adapter that shows VehicleDetailItem rows. Each row is inflated from
 * vehicledetail_item, with the label in one TextView and the value in the other. The
 * LayoutInflater is built once from the context and reused by onCreateViewHolder, and
 * onBindViewHolder fills and styles the row at each position.
 */
package app.news;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valroria.carinformer.R;

import java.util.ArrayList;

import e.h_2;
import model.VehicleDetailItem;

public class VehicleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public h_2 context;
    public LayoutInflater inflater;
    public ArrayList<VehicleDetailItem> items = new ArrayList<>();

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView subtitle;

        public DetailViewHolder(View v) {
            super(v);
            title =  v.findViewById(R.id.textView);
            subtitle =  v.findViewById(R.id.textView2);
        }
    }

    public VehicleDetailAdapter(h_2 context, ArrayList<VehicleDetailItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The passed list replaces the empty initializer and is held by reference, so getItemCount
        // and binds follow later changes once the adapter is notified.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.vehicledetail_item, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only DetailViewHolder.
        DetailViewHolder dholder = (DetailViewHolder) holder;

        VehicleDetailItem detail = items.get(position);
        dholder.title.setText(detail.label);
        dholder.subtitle.setText(detail.value);
        dholder.subtitle.setTypeface(null, Typeface.BOLD);
        dholder.subtitle.setTextColor(context.getResources().getColor(R.color.browser_actions_text_color));
        // setTextSize(float) works in scaled pixels; setting sizes, bold and color on every bind
        // keeps recycled rows consistent.
        dholder.title.setTextSize(18);
        dholder.subtitle.setTextSize(20);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
