/*
 * Displays a grid of icon-and-label tiles from a list of AdFormatEntry items, and opens a bundled
 * HTML page when a tile is tapped. Each tile is inflated through the layout inflater of the h_2
 * object the adapter was given, and is bound to the entry's icon resource and label text. Each
 * view holder wires its own click listener when it is created. That listener compares the value of
 * f() against 0 to 13 and starts RCInformationBrowserActivity with the matching asset page in the
 * "link" extra. The order of the items therefore has to line up with that fixed table of pages.
 */
package home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valroria.carinformer.R;
import com.valroria.carinformer.RCInformationBrowserActivity;

import e.h_2;

import model.AdFormatEntry;

import java.util.List;

public class IconGridAdapter extends RecyclerView.Adapter {

	public List<AdFormatEntry> items;
	/**
	 * Only its layout inflater is used, in onCreateViewHolder.
	 */
	public h_2 activity;

	public IconGridAdapter(h_2 a, List<AdFormatEntry> items) {
		activity = a;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int i) {
		// Ids are the positions themselves, so the id attached to an entry changes whenever the
		// list is reordered.
		return i;
	}

	@Override
	public int getItemViewType(int i) {
		// Returning the position gives every row its own view type, so a holder created for one
		// position is only recycled for that same position.
		return i;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View view = activity.getLayoutInflater().inflate(R.layout.itemmodel_grid, parent, false);
		return new IconViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		IconViewHolder iconViewHolder = (IconViewHolder) holder;

		// Both values are read from the entry at the current position on every bind, so an edited
		// list shows up once the adapter is notified.
		iconViewHolder.icon.setImageResource(items.get(position).iconResourceId);
		iconViewHolder.label.setText(items.get(position).labelText);
	}

	public class IconViewHolder extends RecyclerView.ViewHolder {

		public final Context context;
		public ImageView icon;
		public TextView label;

		public IconViewHolder(View itemView) {
			super(itemView);
			context = itemView.getContext();
			icon = itemView.findViewById(R.id.imageView);
			label = itemView.findViewById(R.id.textView);

			// The listener is set once per holder rather than on every bind, so it reads which row
			// was tapped through f() at click time instead of capturing a position.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Each check calls f() again; a value outside 0 to 13, such as -1 or 14,
					// starts nothing.
					if (f() == 0) {
						// Every branch builds the same kind of intent and only the asset page in
						// the "link" extra differs; for example, a value of 2 opens
						// rcRenewal.html.
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/temporaryRegistration.html");
						v.getContext().startActivity(i);
					}

					if (f() == 1) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/permanentRegistration.html");
						v.getContext().startActivity(i);
					}

					if (f() == 2) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/rcRenewal.html");
						v.getContext().startActivity(i);
					}

					if (f() == 3) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/duplicateRC.html");
						v.getContext().startActivity(i);
					}

					if (f() == 4) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/Objection.html");
						v.getContext().startActivity(i);
					}

					if (f() == 5) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/endorsement.html");
						v.getContext().startActivity(i);
					}

					if (f() == 6) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/termination.html");
						v.getContext().startActivity(i);
					}

					if (f() == 7) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/addressChange.html");
						v.getContext().startActivity(i);
					}

					if (f() == 8) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/reassignment.html");
						v.getContext().startActivity(i);
					}

					if (f() == 9) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/trade.html");
						v.getContext().startActivity(i);
					}

					if (f() == 10) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/duplicateTradeIssue.html");
						v.getContext().startActivity(i);
					}

					if (f() == 11) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/ownership.html");
						v.getContext().startActivity(i);
					}

					if (f() == 12) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/diplomatic.html");
						v.getContext().startActivity(i);
					}

					if (f() == 13) {
						Intent i = new Intent(v.getContext(), RCInformationBrowserActivity.class);
						i.putExtra("link", "file:///android_asset/registrationDisplay.html");
						v.getContext().startActivity(i);
					}

				}
			});

		}
	}

}
