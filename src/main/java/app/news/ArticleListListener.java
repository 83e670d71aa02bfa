/*
 * Turns a JSON array of news articles into rows for the activity's news grid. Each element's
 * title, image URL and link go into the activity's shared lists, then a new ImageGridAdapter over
 * the accumulated rows is set on the recycler.
 */
package app.news;

import android.util.Log;

import com.android.volley.Response;
import com.valroria.carinformer.MainActivity;

import home.ImageGridAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.RowItem;

public class ArticleListListener implements Response.Listener<JSONArray> {
    public final MainActivity activity;

    public ArticleListListener(MainActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onResponse(JSONArray arr) {
        Log.v("JSON>>>>>>>>>>>>", "str2 " + arr + arr.toString());
        // An element that is not an object or lacks a key is logged and skipped, and the loop goes
        // on.
        for (int i = 0; i < arr.length(); i++) {
            RowItem item = new RowItem();
            try {
                JSONObject obj = arr.getJSONObject(i);
                item.title = obj.getString(activity.titleKey);
                item.url = obj.getString(activity.imageUrlKey);
                // The link key is fixed here, unlike the title and image keys, which come from the
                // activity.
                activity.newsLinks.add(obj.getString("newsurl"));
                activity.newsTitles.add(obj.getString(activity.titleKey));
                // A row is added only when all three keys are read, so the three lists stay in step.
                activity.newsItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The lists are not cleared here, so a second response adds its rows after the first's.
        ImageGridAdapter adapter = new ImageGridAdapter(activity.newsItems, activity);
        activity.newsRecycler.setAdapter(adapter);
    }
}
