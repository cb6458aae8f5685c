/*
 * Answers a hooked call with a fresh StubObject from the owning ProxyHooks and ignores the
 * receiver, method and arguments. Static counters change on each call, and their parities pick the
 * path taken.
 */
package core;

import java.lang.reflect.Method;

class BinderProxyHandler
  extends MethodHook
{
  private static int primaryCounter;
  private static int resultCounter;
  private static int secondaryCounter;
  private static int mixCounter;
  final ProxyHooks owner;
  
  /**
   * sum is 23, so mixCounter becomes 23, and the odd parity skips the branch.
   */
  static
  {
    mixCounter = 1;
    primaryCounter = 1;
    int sum = 0 + 23;
    mixCounter = sum % 128;
    if ((sum % 2 == 0 ? 0 : 1) == 0) {
      try {
        ((BinderProxyHandler) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }
  
  BinderProxyHandler(ProxyHooks owner)
  {
    super();
    this.owner = owner;
  }
  
  // The counters only steer control flow; the reachable paths return a new stub.
  @Override
  public Object call(Object receiver, Method method, Object[] args)
    throws Throwable
  {
    ProxyHooks.StubObject result = owner.new StubObject();
    // primaryCounter is never written after class setup, so sum is always 36 with parity 0, and
    // branch becomes 45.
    int sum = primaryCounter + 35;
    resultCounter = sum % 128;
    int parity = sum % 2;
    int zero = 0;
    int branch;
    if ((parity != 0 ? 0 : 1) != 1) {
      branch = 85;
    } else {
      branch = 45;
      int next = secondaryCounter + 89;
      mixCounter = next % 128;
      int nextParity = next % 2;
    }
    if (branch != 85) {
      int flag;
      try {
        // next equals secondaryCounter plus 94. secondaryCounter starts at 0 and stays even modulo
        // 128, so flag is always 1. On the first call 89+5 gives 94.
        int next = mixCounter + 5;
        secondaryCounter = next % 128;
        flag = next % 2 == 0 ? 1 : zero;
      } catch (Exception e) {
        throw e;
      }
      if (flag != 1) {
        try {
          ((BinderProxyHandler) null).superHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      int last = secondaryCounter + 81;
      mixCounter = last % 128;
      int lastParity = last % 2;
      return result;
    }
    try {
      int quotient = 1 / 0;
      return result;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
