/*
 * Finishes the LottiePage held by the owning VehicleNotFoundErrorListener on a click, whichever
 * button was pressed.
 */
package app.news;

import android.content.DialogInterface;

public final class DialogFinishListener implements DialogInterface.OnClickListener {
    public final VehicleNotFoundErrorListener owner;

    public DialogFinishListener(VehicleNotFoundErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.page.finish();
    }
}
