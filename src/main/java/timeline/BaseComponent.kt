/*
 * A one-method host interface; the implementing activity decides how the reload happens.
 */
package timeline

/**
 * Implemented by the activity that hosts an author's profile: asked to reload the author's
 * timeline whenever the profile screen starts.
 */
interface BaseComponent {
    fun reloadTimeline()
}
