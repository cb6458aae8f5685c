/*
 * A titled group whose child items are exactly the list it was constructed with.
 */
package o

class SectionItem : ListItem {
    val items: List<ListItem>
    val title: String

    override fun getChildItems(): List<ListItem> {
        return this.items
    }

    constructor(title: String, items: List<ListItem>) {
        this.title = title
        this.items = items
    }
}
