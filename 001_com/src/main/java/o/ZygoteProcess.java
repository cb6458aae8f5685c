package o;

public abstract class ZygoteProcess implements UEventObserver {
}
