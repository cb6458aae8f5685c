package o

/**
 * 卡片数据的公共基类
 */
open class BaseCard : DraggableItem()
