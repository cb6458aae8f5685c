package o;

/**
 * 组合 ApduList 与 WakeupStats 的接口
 */
public interface ManagerConstants extends ApduList, WakeupStats {
}
