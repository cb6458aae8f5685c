/*
 * Splits a flat list of app cards into zones keyed by useClassifyName, opening a zone whenever a
 * card's name differs from the previous zone's name. For each zone it gathers every card with that
 * name from the whole list, not only the neighbouring ones. It then mutates those cards in place,
 * assigning ranks and deciding whether their sequence numbers show.
 */
package o

import com.easy.abroad.model.BasicAppCategoryAppZone
import com.easy.abroad.model.BasicAppInfoCard

object AppCategoryGrouper {

    @JvmStatic
    fun group(infoCards: List<BasicAppInfoCard>): List<BasicAppCategoryAppZone> {
        if (infoCards.size == 0) return arrayListOf()

        val recommendAppCards = arrayListOf<BasicAppCategoryAppZone>()
        // Holds the name of the zone opened last; a null name turns into "" and opens no zone, and
        // a name that returns after a different one opens another zone.
        var tmpUseClassName = ""
        var preRank = false
        infoCards.forEachIndexed { index, basicAppInfoCard ->
            if (tmpUseClassName != basicAppInfoCard.useClassifyName) {
                tmpUseClassName = basicAppInfoCard.useClassifyName ?: ""
                if (tmpUseClassName.isNotEmpty()) {
                    // The card that opens the zone decides whether the whole zone shows sequence
                    // numbers.
                    preRank = basicAppInfoCard.isShowSeq

                    val list = arrayListOf<BasicAppInfoCard>()
                    infoCards.forEach {
                        if (tmpUseClassName == it.useClassifyName) {
                            list.add(it)
                        }
                    }

                    val newList = ArrayList(list)
                    if (newList.isNotEmpty()) {
                        var rank = 0
                        newList.forEach {
                            // Pinned cards that have top text get no rank and never show a
                            // sequence, so they do not use up a number; the others are ranked 0,
                            // 1, 2 in list order.
                            if (it.isClassPageTop == true && !it.classPageTopText.isNullOrEmpty()) {
                                it.isShowSeq = false
                            } else {
                                it.appRank = rank
                                it.isShowSeq = preRank
                                ++rank
                            }
                        }

                        recommendAppCards.add(BasicAppCategoryAppZone(tmpUseClassName, newList))
                    }
                }
            }
        }

        return recommendAppCards
    }
}
