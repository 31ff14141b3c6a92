/* Stand-in for androidx.viewbinding (not served as a plain AAR here): the interface generated bindings implement. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
