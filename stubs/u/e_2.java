/* Stand-in for the doodle library's pens: the brush paints strokes, the eraser takes them away. */
package u;

public enum e_2 {
    BRUSH, ERASER
}
