/* Stand-in for the doodle library's pen colour: one ARGB colour. */
package cn.hzw.doodle;

public class a_2 {
    final int color;

    public a_2(int color) {
        this.color = color;
    }
}
