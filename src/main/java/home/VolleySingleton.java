/*
 * Holds one Volley request queue and image loader that the image grid shares. The constructor
 * builds a disk cache in the app's cache directory and starts a request queue over a HurlStack
 * network. It then wraps that queue in an ImageLoader whose memory cache is an LruCache keyed by
 * url.
 */
package home;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class VolleySingleton {
	/**
	 * ImageGridAdapter creates this on its first bind and reuses it afterwards.
	 */
	public static VolleySingleton instance = null;
	public ImageLoader imageLoader;
	public RequestQueue requestQueue;
	public Cache diskCache;

	public static Context appContext;

	/**
	 * Each entry counts as 1 by default, so the limit of 30 is a number of bitmaps, not bytes.
	 */
	public LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(30);

	public VolleySingleton(Context context) {
		appContext = context;
		if (requestQueue == null) {
			// 5 * 1024 * 1024 = 5,242,880 bytes on disk before Volley starts evicting entries.
			diskCache = new DiskBasedCache(appContext.getCacheDir(), 5 * 1024 * 1024);
			BasicNetwork network = new BasicNetwork(new HurlStack());
			requestQueue = new RequestQueue(diskCache, network);
			// The queue has to be started before the loader can dispatch any request.
			requestQueue.start();
		}
		imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
			@Override
			public Bitmap getBitmap(String url) {
				return lruCache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bmp) {
				lruCache.put(url, bmp);
			}
		});
	}
}
