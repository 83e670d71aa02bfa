/*
 * Handles taps on license menu rows, using the row index it was built with. Index 0 opens the
 * LicenseNumber screen directly. Indexes 1 and 2 first check the network, then either show a toast
 * or open BrowserActivity with a fixed web address in the "link" extra. Any other index does
 * nothing.
 */
package home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valroria.carinformer.BrowserActivity;
import com.valroria.carinformer.License.LicenseNumber;

import connectivity.ConnectivityUtil;

public class LicenseMenuClickListener implements View.OnClickListener {
	public final int index;

	public LicenseMenuClickListener(LicenseMenuAdapter licenseMenuAdapter, int i) {
		index = i;
	}

	@Override
	public void onClick(View v) {

		if (index == 0) {
			Intent intent = new Intent(v.getContext(), LicenseNumber.class);
			v.getContext().startActivity(intent);
		}

		if (index == 1) {
			// Connectivity is checked at each tap, so if the connection drops after the list is
			// shown, the user gets the toast instead of a page that cannot load.
			if (!ConnectivityUtil.isNetworkAvailable(v.getContext())) {
				Toast.makeText(v.getContext(), "No Internet Connection.\nConnect to Internet Network", Toast.LENGTH_SHORT).show();
			} else {
				Intent i = new Intent(v.getContext(), BrowserActivity.class);
				i.putExtra("link", "https://vahan.parivahan.gov.in/vahanpgi/faces/ui/transactionStatus.xhtml");
				v.getContext().startActivity(i);
			}
		}

		if (index == 2) {
			if (!ConnectivityUtil.isNetworkAvailable(v.getContext())) {
				Toast.makeText(v.getContext(), "No Internet Connection.\nConnect to Internet Network", Toast.LENGTH_SHORT).show();
			} else {
				Intent i = new Intent(v.getContext(), BrowserActivity.class);
				i.putExtra("link", "https://parivahan.gov.in/parivahan/sites/default/files/DownloadForm/STALL_QB_ENGLISH_NEW.pdf");
				v.getContext().startActivity(i);
			}
		}
	}
}
