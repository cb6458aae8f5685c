package common

/** Posted on the EventBus to select a zone tab of the category page. */
class TabSelectEvent(val position: Int)
