// Stand-in for AndroidX's AppCompatActivity under its minified name: the base of every screen, with
// x the request counter and y the activity-result registry.
package e;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

public class h_2 extends Activity {
    public final AtomicInteger x = new AtomicInteger();
    public final Registry y = new Registry();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        y.dispatch(requestCode, resultCode, data);
    }

    /** Registers result callbacks under request codes and hands each result to its callback. */
    public static final class Registry {
        public final ArrayList<Launcher> launchers = new ArrayList<>();

        public Launcher c(String key, Activity owner, ActivityResultContracts.StartActivityForResult contract,
                ActivityResultCallback callback) {
            Launcher launcher = new Launcher(0x1000 + launchers.size(), owner, contract, callback);
            launchers.add(launcher);
            return launcher;
        }

        public void dispatch(int requestCode, int resultCode, Intent data) {
            for (Launcher launcher : launchers) {
                if (launcher.requestCode == requestCode) {
                    launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
                }
            }
        }
    }

    /** Starts the contract's intent for a result under its request code. */
    public static final class Launcher {
        public final int requestCode;
        public final Activity owner;
        public final ActivityResultContracts.StartActivityForResult contract;
        public final ActivityResultCallback callback;

        public Launcher(int requestCode, Activity owner, ActivityResultContracts.StartActivityForResult contract,
                ActivityResultCallback callback) {
            this.requestCode = requestCode;
            this.owner = owner;
            this.contract = contract;
            this.callback = callback;
        }

        public void launch(Intent input) {
            owner.startActivityForResult(contract.createIntent(owner, input), requestCode);
        }
    }
}
