// Stand-in for Gson (shortened name d.c.e.i): hands writing and adapter lookup on to gson 2.8.6.
package d.c.e;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

public class i {
    private final Gson gson = new Gson();

    /** Writes src as the given type to writer, with nulls written when the writer's v says so. */
    @SuppressWarnings("unchecked")
    public void d(Object src, Type type, d.c.e.c0.c_2 writer) throws IOException {
        writer.writer.setSerializeNulls(writer.v);
        ((com.google.gson.TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type))).write(writer.writer, src);
    }

    /** Returns the adapter that reads and writes the token's type. */
    @SuppressWarnings("unchecked")
    public <T> y<T> b(d.c.e.b0.a<T> token) {
        return new y<>((com.google.gson.TypeAdapter<T>) gson.getAdapter(TypeToken.get(token.b)));
    }
}
