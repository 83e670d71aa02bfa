/*
 * Finishes the LottiePage held by the owning RetryNotFoundErrorListener on any click of its
 * dialog, ignoring which button was pressed.
 */
package app.news;

import android.content.DialogInterface;

public final class RetryDialogFinishListener implements DialogInterface.OnClickListener {
    public final RetryNotFoundErrorListener owner;

    public RetryDialogFinishListener(RetryNotFoundErrorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.page.finish();
    }
}
