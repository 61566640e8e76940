package android.support.v7.widget;

/** Stand-in for the support SearchView's query listener under its shrunk name. */
public interface bs {
    /** The query was submitted. */
    boolean a(String query);

    /** The query text changed. */
    boolean b(String newText);
}
