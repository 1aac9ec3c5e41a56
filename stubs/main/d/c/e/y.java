// Stand-in for Gson's TypeAdapter (shortened name d.c.e.y): reads one value through gson 2.8.6's
// adapter, with the reader's lenient flag applied.
package d.c.e;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class y<T> {
    private final com.google.gson.TypeAdapter<T> adapter;

    y(com.google.gson.TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Reads one value; malformed JSON is a d_2, a value of the wrong shape a v. */
    public T a(d.c.e.c0.a reader) throws IOException {
        reader.reader.setLenient(reader.n);
        try {
            return adapter.read(reader.reader);
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new d.c.e.c0.d_2(e.getMessage());
        } catch (JsonSyntaxException e) {
            throw new v(e);
        }
    }
}
