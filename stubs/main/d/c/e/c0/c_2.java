// Stand-in for Gson's JsonWriter (shortened name d.c.e.c0.c_2) over gson 2.8.6's writer; the
// serialize-nulls flag v is applied when writing.
package d.c.e.c0;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class c_2 {
    /** Write null fields as null (true) or leave them out (false). */
    public boolean v = true;
    public final JsonWriter writer;

    public c_2(Writer out) {
        this.writer = new JsonWriter(out);
    }
}
