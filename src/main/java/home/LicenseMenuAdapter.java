/*
 * Lists MenuEntry items as a vertical menu, each row showing an icon, a title and a subtitle.
 * Every bind attaches a fresh LicenseMenuClickListener that carries the row's position. That
 * listener decides what to open from the position alone, so the order of the array fixes which
 * action each row performs.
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

public class LicenseMenuAdapter extends RecyclerView.Adapter {

	/**
	 * The array is read on every call: its length gives the row count, and its order maps rows to
	 * actions.
	 */
	public MenuEntry[] items;

	public LicenseMenuAdapter(MenuEntry[] items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
		return new LicenseMenuViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
		LicenseMenuViewHolder licenseMenuViewHolder = (LicenseMenuViewHolder) holder;
		MenuEntry item = items[position];
		licenseMenuViewHolder.title.setText(items[position].title);
		licenseMenuViewHolder.subtitle.setText(items[position].subtitle);
		licenseMenuViewHolder.icon.setImageResource(items[position].resId);

		// A new listener replaces the old one each time a recycled holder is bound, so a row
		// always answers with the position it was last bound at.
		licenseMenuViewHolder.container.setOnClickListener(new LicenseMenuClickListener(this, position));
	}

	public static class LicenseMenuViewHolder extends RecyclerView.ViewHolder {
		public ImageView icon;
		public TextView title;
		public TextView subtitle;
		public RelativeLayout container;

		public LicenseMenuViewHolder(View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.imageView);
			title = itemView.findViewById(R.id.textView);
			subtitle = itemView.findViewById(R.id.textView1);
			// The click listener is attached to this container view, not to the whole item view.
			container = itemView.findViewById(R.id.relativeLayout);
		}
	}
}
