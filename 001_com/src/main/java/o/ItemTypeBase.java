/*
 * Derives the item type from isHeader(): -99 for headers, -100 otherwise.
 */
package o;

public abstract class ItemTypeBase implements SectionItem {

    @Override
    public int getItemType() {
        {
            if(isHeader())
                return -99;
            return -100;
        }
    }

}
