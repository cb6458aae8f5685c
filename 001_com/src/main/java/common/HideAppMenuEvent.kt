package common

/** Posted on the EventBus to close an open app menu. */
class HideAppMenuEvent
