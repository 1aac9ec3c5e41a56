/*
 * Fills the column screen with already parsed text. It dismisses the progress indicator, makes the
 * column layout visible and sets the title, text, author and date views. Because it touches views,
 * it has to run on the UI thread.
 */
package app.columns;

import android.view.View;
import android.widget.TextView;

import com.galdetro.urducolumns.Column;
import com.galdetro.urducolumns.R;

public final class ColumnDisplayUpdater implements Runnable {
  public final Column column;
  public final String title;
  public final String text;
  public final String author;
  public final String date;
  public ColumnDisplayUpdater(Column column, String title, String text, String author, String date) {
    this.column = column;
    this.title = title;
    this.text = text;
    this.author = author;
    this.date = date;
  }

  @Override
  public final void run() {
    column.utils.dismissProgress();
    // The layout is revealed before the text is set, but both steps happen in the same UI-thread
    // pass, so no empty layout is drawn between them.
    column.columnLayout.setVisibility(View.VISIBLE);

    TextView tvColTitle = column.findViewById(R.id.column_title);
    TextView tvColText = column.findViewById(R.id.column_text);
    TextView tvColAuthor = column.findViewById(R.id.column_author);
    TextView tvColDate = column.findViewById(R.id.column_date);
    tvColTitle.setText(title);
    tvColText.setText(text);
    tvColAuthor.setText(author);
    tvColDate.setText(date);
  }
}
