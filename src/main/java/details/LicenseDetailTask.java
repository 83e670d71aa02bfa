/*
 * Sends the typed licence number and birth date as a JSON POST and turns the fields of the reply's
 * "data" object into label/value rows. The constructor reads the endpoint and the Authorization
 * value from the application's manifest metadata before execute() runs doInBackground off the main
 * thread. Every failure path in doInBackground returns null. onPostExecute, on the main thread,
 * treats that null as its only signal to show the message; otherwise it stores the rows in
 * VehicleNumber.vehicleList and then starts LicenseDetailActivity.
 */
package details;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.valroria.carinformer.License.LicenseDetailActivity;
import com.valroria.carinformer.License.LicenseNumber;
import com.valroria.carinformer.VehicleNumber;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import model.VehicleDetailItem;

import org.json.JSONObject;


/**
 * Looks up a driving licence by number and date of birth, as typed, at the licence-details URL
 * from the manifest ("licenseUrlValue", with the "keyValue" token). The details come back as
 * label/value rows in VehicleNumber's static list and open LicenseDetailActivity; an unknown
 * licence, a wrong date or a failed request shows a message and stays on LicenseNumber.
 */
public class LicenseDetailTask extends AsyncTask<Void, Void, ArrayList<VehicleDetailItem>> {
    public final LicenseNumber activity;
    public final String number;
    public final String dateOfBirth;
    /**
     * token and url stay null when the package lookup in the constructor throws.
     */
    public String token;
    public String url;

    public LicenseDetailTask(LicenseNumber activity, String number, String dateOfBirth) {
        this.activity = activity;
        this.number = number;
        this.dateOfBirth = dateOfBirth;
        try {
            // GET_META_DATA is needed for the metaData bundle to be filled from the manifest's
            // meta-data entries.
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            token = metaData.getString("keyValue");
            url = metaData.getString("licenseUrlValue");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ArrayList<VehicleDetailItem> doInBackground(Void... params) {
        try {
            JSONObject request = new JSONObject();
            request.put("licenseNo", number);
            request.put("dob", dateOfBirth);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // With 30000 ms for each timeout, a stalled server ends the task after about 30 s, and
            // the catch turns that into null.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Authorization", token);
            // The try-with-resources closes the stream after the body is written, before
            // getResponseCode reads the status.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, gives the same null as an
            // unknown licence.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads 4096-byte chunks until read returns -1 at end of stream; a 10000-byte
                // reply takes reads of 4096, 4096 and 1808 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // A reply without "data" or with malformed JSON throws here and ends in the catch
            // below.
            JSONObject data = new JSONObject(body.toString("UTF-8")).getJSONObject("data");
            ArrayList<VehicleDetailItem> rows = new ArrayList<>();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                VehicleDetailItem row = new VehicleDetailItem();
                // The JSON key itself becomes the row label, so the reply's field names are what
                // the details screen shows as labels.
                row.label = keys.next();
                row.value = data.getString(row.label);
                rows.add(row);
            }
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<VehicleDetailItem> rows) {
        // Null also comes from network and server errors, so those show this same not-found text.
        if (rows == null) {
            Toast.makeText(activity, "No license found for this number and date of birth.", Toast.LENGTH_LONG).show();
            return;
        }
        // The static list is overwritten before startActivity, so the rows are already in place
        // when the next screen starts.
        VehicleNumber.vehicleList = rows;
        Intent intent = new Intent(activity, LicenseDetailActivity.class);
        // Only the number goes in the intent; the rows travel through the static field.
        intent.putExtra("number", number);
        activity.startActivity(intent);
    }
}
