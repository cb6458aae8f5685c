package o

/** Posted on the EventBus when a new desk wallpaper has been saved under DeskKeys. */
class DeskChangedEvent
