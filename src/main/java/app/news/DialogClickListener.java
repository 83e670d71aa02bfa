/*
 * Dialog button handler that ignores the activity given and does nothing on any click.
 */
package app.news;

import android.content.DialogInterface;

import com.valroria.carinformer.MainActivity;

public class DialogClickListener implements DialogInterface.OnClickListener {

    public DialogClickListener(MainActivity activity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog,int which){
    }
}
