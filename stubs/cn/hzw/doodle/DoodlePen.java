/* Stand-in for the doodle library's pens: the brush paints strokes, the eraser takes them away. */
package cn.hzw.doodle;

public enum DoodlePen {
    BRUSH, ERASER
}
