// Stand-in for Gson's JsonToken (shortened name d.c.e.c0.b_2): the kinds of token a reader peeks.
package d.c.e.c0;

public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
