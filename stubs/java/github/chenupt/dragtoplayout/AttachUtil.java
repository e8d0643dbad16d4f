/* Stand-in for chenupt DragTopLayout's AttachUtil (library not served): tells whether a list is scrolled to its top. */
package github.chenupt.dragtoplayout;

import android.support.v7.widget.RecyclerView;

public class AttachUtil {

    public static boolean isRecyclerViewAttach(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(-1);
    }
}
