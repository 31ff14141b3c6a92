/*
 * WheelView calls onStart as a spin begins and onResult when it stops.
 */
package listener

interface RotateListener {
    fun onStart()

    fun onResult(angle: Int, result: String)
}
