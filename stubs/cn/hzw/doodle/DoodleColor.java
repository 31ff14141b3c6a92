/* Stand-in for the doodle library's pen colour: one ARGB colour. */
package cn.hzw.doodle;

public class DoodleColor {
    final int color;

    public DoodleColor(int color) {
        this.color = color;
    }
}
