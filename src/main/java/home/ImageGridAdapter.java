/*
 * Shows RowItem entries as grid tiles, each with a title and a remote image loaded through Volley.
 * Binding lazily creates the shared VolleySingleton from the adapter's context. It then cancels
 * any image request the recycled holder still has pending, starts a new one for the row's url, and
 * hands the same url to the NetworkImageView.
 */
package home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valroria.carinformer.R;

import java.util.List;

import model.RowItem;

public class ImageGridAdapter extends RecyclerView.Adapter {

	public Context context;
	/**
	 * Reassigned from the singleton on every bind.
	 */
	public ImageLoader imageLoader;


	public class ImageViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public NetworkImageView image;
		/** The image request of the row this holder shows, cancelled when it shows another. */
		public ImageLoader.ImageContainer request;

		public ImageViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.textView);
			image = view.findViewById(R.id.imageView);

			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
	}

	public List<RowItem> items;

	public ImageGridAdapter(List<RowItem> items, Context c) {
		this.items = items;
		context = c;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridmodel_volley, parent,
				false);

		return new ImageViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
		ImageViewHolder holder = (ImageViewHolder) viewholder;
		final RowItem rowItem = items.get(i);

		// The shared image loader is created from the adapter's context on first use
		if (VolleySingleton.instance == null) {
			VolleySingleton.instance = new VolleySingleton(context);
		}
		imageLoader = VolleySingleton.instance.imageLoader;

		// Without this cancel, a slow response for the row this holder used to show could arrive
		// after the new row is bound and overwrite its image.
		if (holder.request != null) {
			holder.request.cancelRequest();
		}
		// The listener shows the launcher icon while loading and the alert icon on error; a
		// maximum width and height of 0 tells Volley not to downscale the bitmap.
		holder.request = imageLoader.get(rowItem.url,
				ImageLoader.getImageListener(holder.image, R.mipmap.ic_launcher, android.R.drawable.ic_dialog_alert),
				0, 0, ImageView.ScaleType.CENTER_INSIDE);

		holder.image.setImageUrl(rowItem.url, imageLoader);

		holder.title.setText(rowItem.title);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

}
