/* Stand-in for the doodle library's doodle: pen, shape, size, colour, edit mode (no drawing) and save(). */
package cn.hzw.doodle.core;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;

public interface IDoodle {
    void setPen(DoodlePen pen);

    void setShape(DoodleShape shape);

    void setSize(float size);

    void setColor(DoodleColor color);

    void setEditMode(boolean editMode);

    void save();
}
