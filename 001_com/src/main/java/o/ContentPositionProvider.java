package o;

/**
 * 内容区域的位置提供者<br>
 * 通过此接口获取内容区域的左上右下坐标
 */
public interface ContentPositionProvider extends PagerTitleView {
    /**
     * 内容区域左侧 x 坐标，px
     */
    int getContentLeft();

    /**
     * 内容区域上方 y 坐标，px
     */
    int getContentTop();

    /**
     * 内容区域右侧 x 坐标，px
     */
    int getContentRight();

    /**
     * 内容区域下方 y 坐标，px
     */
    int getContentBottom();
}
