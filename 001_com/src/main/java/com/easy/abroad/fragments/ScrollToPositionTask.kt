/*
 * Schedules a scroll of the fragment's app list 100 ms later, either to the top or to a remembered
 * position.
 */
package com.easy.abroad.fragments

class ScrollToPositionTask(
    private val first: Boolean,
    private val items: List<String>?,
    private val fragment: ThirdAppFragment,
    private val position: Int
) {
    fun run() {
        // A first load or a null or single-item list scrolls to the top; for example, one item
        // with position 4 still scrolls to 0.
        if (first || (items?.size ?: 0) <= 1) {
            fragment.binding.appList.postDelayed({
                scrollToTop(fragment)
            }, 100)
        } else {
            // A position of -1, or one at or past the current data size, is dropped and nothing
            // scrolls.
            if (position != -1 && position < fragment.binding.appList.data.size) {
                try {
                    fragment.binding.appList.postDelayed({
                        scrollTo(fragment, position)
                    }, 100)
                } catch (e: Exception) {

                }
            }
        }
    }

    companion object {
        private fun scrollTo(fragment: ThirdAppFragment, position: Int) {
            fragment.binding.appList.scrollToPosition(position)
        }

        private fun scrollToTop(fragment: ThirdAppFragment) {
            fragment.binding.appList.scrollToPosition(0)
        }
    }
}
