package fonts;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a fonts provider through one client; close releases the client.
 */
public interface ContentQuery {
    /**
     * Returns null when the query cannot be made.
     */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
