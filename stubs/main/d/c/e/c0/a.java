// Stand-in for Gson's JsonReader (shortened name d.c.e.c0.a) over gson 2.8.6's reader; the lenient
// flag n is applied at each use.
package d.c.e.c0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a {
    /** Lenient parsing. */
    public boolean n;
    public final JsonReader reader;

    public a(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** Peeks the kind of the next token. */
    public b_2 Y() throws IOException {
        reader.setLenient(n);
        try {
            return b_2.valueOf(reader.peek().name());
        } catch (MalformedJsonException e) {
            throw new d_2(e.getMessage());
        }
    }
}
