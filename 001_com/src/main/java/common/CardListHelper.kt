package common

import com.easy.abroad.model.BasicAppCategoryAppZone
import com.easy.abroad.model.BasicAppInfoCard

/** Shapes card lists for the category pages. */
object CardListHelper {

    /** The apps of a zone grouped by their class, in the order the classes first appear. */
    fun asCollection(cards: List<BasicAppInfoCard>): List<BasicAppCategoryAppZone> =
        cards.groupBy { it.useClassifyName ?: "" }.map { (name, list) -> BasicAppCategoryAppZone(name, list) }
}
