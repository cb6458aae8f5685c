package common

/**
 * The place in the app that a card's click came from, stored in ClickAction.serviceChannel and
 * reported with the click.
 */
enum class ServiceChannel(val value: String) {
    MY_APPLICATIONS("my_applications"),
    LOCAL_RECOMMEND("local_recommend"),
    DOMESTIC_POP("domestic_pop"),
    KING_KONG_DISTRICT("king_kong_district")
}
