package common

/**
 * Posted on the EventBus once the account is deleted and the session cleared; the screens that
 * show the account close on it.
 */
class AccountDeletedEvent
