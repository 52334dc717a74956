package youtubeplayer

/**
 * Listener for progress changes.
 */
interface ProgressListener {
    /**
     * Called when the progress changes.
     * @param progress the new progress
     */
    fun onProgressChanged(progress: Float)
}
