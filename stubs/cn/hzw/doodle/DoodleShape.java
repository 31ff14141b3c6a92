/* Stand-in for the doodle library's shapes: hand writing, strokes that follow the finger (the only one). */
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
