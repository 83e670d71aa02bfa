/*
 * Shows the vehicle menu as rows of icon, title and subtitle taken from a MenuEntry array. Each
 * bind replaces the row's click listener with a VehicleMenuClickListener built from the bound
 * position. The order of rows in the array therefore decides which screen a tap opens.
 */
package home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valroria.carinformer.R;

import menu.MenuEntry;

public class VehicleMenuAdapter extends RecyclerView.Adapter {

	public MenuEntry[] items;

	public VehicleMenuAdapter(MenuEntry[] items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		// An empty array yields zero rows, so no listener is ever created.
		return items.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
		return new VehicleMenuViewHolder(v);
	}

	@Override
	@SuppressLint("RecyclerView")
	public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
		final VehicleMenuViewHolder holder = (VehicleMenuViewHolder) viewholder;
		MenuEntry item = items[i];
		holder.title.setText(items[i].title);
		holder.subtitle.setText(items[i].subtitle);
		holder.icon.setImageResource(items[i].resId);

		// Setting an OnClickListener on View
		holder.container.setOnClickListener(new VehicleMenuClickListener(this, i));
	}

	public static class VehicleMenuViewHolder extends RecyclerView.ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView subtitle;
		public RelativeLayout container;

		public VehicleMenuViewHolder(View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.imageView);
			title = itemView.findViewById(R.id.textView);
			subtitle = itemView.findViewById(R.id.textView1);
			// The click target is this container, found by id in the recycler_item layout.
			container = itemView.findViewById(R.id.relativeLayout);
		}
	}
}
