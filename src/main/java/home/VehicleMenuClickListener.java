/*
 * Opens a screen for the tapped vehicle menu row, chosen by the index fixed at construction.
 * Indexes 0 to 2 start their activities at once. Index 3 starts the challan screen only when
 * ConnectivityUtil reports a network, and any other index does nothing.
 */
package home;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valroria.carinformer.ActivitySMS;
import com.valroria.carinformer.Challan.ActivityChallan;
import com.valroria.carinformer.Rtoservices;
import com.valroria.carinformer.VehicleNumber;

import connectivity.ConnectivityUtil;

public class VehicleMenuClickListener implements View.OnClickListener {
	public final int index;

	public VehicleMenuClickListener(VehicleMenuAdapter vehicleMenuAdapter, int index) {
		this.index = index;
	}

	@Override
	public void onClick(View v) {

		if (index == 0) {
			Intent intent = new Intent(v.getContext(), VehicleNumber.class);
			v.getContext().startActivity(intent);
		}

		if (index == 1) {
			Intent intent = new Intent(v.getContext(), ActivitySMS.class);
			v.getContext().startActivity(intent);
		}

		if (index == 2) {
			Intent intent = new Intent(v.getContext(), Rtoservices.class);
			v.getContext().startActivity(intent);
		}

		if (index == 3) {
			// Only this entry depends on connectivity; without a network the user sees a short
			// toast and no activity starts.
			if (!ConnectivityUtil.isNetworkAvailable(v.getContext())) {
				Toast.makeText(v.getContext(), "No Internet Connection.\nConnect to Internet Network", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(v.getContext(), ActivityChallan.class);
				v.getContext().startActivity(intent);
			}

		}
	}
}
