// Stand-in for Compose's WindowInsetsHolder as its effect uses it: a view attaches while it reads
// the insets and detaches when done.
package unnamed;

import android.view.View;

public interface ViewAttacher {
    void attach(View view);

    void detach(View view);
}
