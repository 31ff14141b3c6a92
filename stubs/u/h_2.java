/* Stand-in for the doodle library's shapes: hand writing, strokes that follow the finger (the only one). */
package u;

public enum h_2 {
    HAND_WRITE
}
