/*
 * Shows the message as a long toast with the adapter's context; the add and remove tasks post it
 * through runOnUiThread.
 */
package app.columns;

import android.widget.Toast;

public class ShowToastTask implements Runnable {

    public final AuthorAdapter adapter;
    public final CharSequence message;

    public ShowToastTask(AuthorAdapter adapter, CharSequence message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(adapter.context, message, Toast.LENGTH_LONG).show();
    }
}
