// Stand-in for the density lookup of a Compose host.
package unnamed;

import android.content.ContextWrapper;

public interface DensityProvider {
    float density(ContextWrapper wrapper);
}
