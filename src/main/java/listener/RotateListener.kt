package listener

interface RotateListener {
    fun onStart()

    fun onResult(angle: Int, string: String)
}
