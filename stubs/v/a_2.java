/* Stand-in for the doodle library's doodle: pen, shape, size, colour, edit mode (no drawing) and d() to save. */
package v;

import u.e_2;
import u.h_2;

public interface a_2 {
    void setPen(e_2 pen);

    void setShape(h_2 shape);

    void setSize(float size);

    void setColor(cn.hzw.doodle.a_2 color);

    void setEditMode(boolean editMode);

    void d();
}
